/*
 * Holds the history list as LiveData, created on first access and starting as an empty mutable
 * list.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel

class MainViewModel : ViewModel() {
    val liveHistoryList by lazy {
        MutableLiveData<MutableList<HistoryModel>>(mutableListOf())
    }
}
