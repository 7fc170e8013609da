/*
 * Holds screen-level state as MutableLiveData fields with no logic of its own. Any holder of this
 * ViewModel can post values and any observer receives them, so the fields act as a shared channel
 * between parts of the UI.
 */
package com.jalnorex.speedtest.speedcheck.internet.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel

class MainStateViewModel : ViewModel() {
    val liveButtonStart = MutableLiveData<Int>()
    val liveBottomMenu = MutableLiveData<Int>()
    val liveTestClose = MutableLiveData<Boolean>()
    val liveNetworkDisconnect = MutableLiveData<Boolean>()
    val liveTestSuccess = MutableLiveData<HistoryModel>()
    val liveTestSuccessData = MutableLiveData<HistoryModel>()
    val liveTestRetry = MutableLiveData<Boolean>()
    val liveCheckNotifyButtonTestClicked = MutableLiveData<Boolean>()

}
