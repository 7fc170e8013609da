/*
 * Exposes results from the shared SpeedTest and NetworkLocation objects to the UI as LiveData, and
 * saves finished results through RoomManager. Each start method first installs its callbacks on
 * SpeedTest and then runs the step, so a later call replaces callbacks set by an earlier one.
 * Values are sent with postValue, which can be called from any thread. The AddressInfo delivered
 * through liveConnected is the kind of value that the ping, download and upload methods take.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalnorex.speedtest.speedcheck.internet.model.PingTestModel
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.room.RoomManager
import com.jalnorex.speedtestdata.AddressInfo
import com.jalnorex.speedtestdata.CurrentNetworkInfo
import com.jalnorex.speedtestdata.NetworkLocation
import com.jalnorex.speedtestdata.SpeedTest

class SpeedTestViewModel(val roomManager: RoomManager) : ViewModel() {
    val liveConnected = MutableLiveData<AddressInfo>()
    val liveTestError = MutableLiveData<AddressInfo>()
    val liveDownloadTestUpdate = MutableLiveData<Float>()
    val liveDownloadTestFinish = MutableLiveData<Float>()
    val liveUploadTestUpdate = MutableLiveData<Float>()
    val liveUploadTestFinish = MutableLiveData<Float>()
    val livePingTest = MutableLiveData<PingTestModel>()
    val liveCurrentNetworkInfo = MutableLiveData<CurrentNetworkInfo>()

    fun connectAndFetchAddress() {
        // An error posts null, so observers of liveTestError receive no address and should treat
        // any emission as a failure.
        SpeedTest.errorCallback = {
            liveTestError.postValue(null)
        }
        SpeedTest.connectedCallback = {
            liveConnected.postValue(it)
        }
        SpeedTest.runConnect()
    }

    fun startPingTest(addressInfo: AddressInfo) {
        // The average, jitter and packet loss are wrapped into one model so observers receive
        // them together.
        SpeedTest.pingTestSuccessCallback = { average, jitter, packetLoss ->
            val pingTestModel = PingTestModel(average, jitter, packetLoss)
            livePingTest.postValue(pingTestModel)
        }
        SpeedTest.runPingTest(addressInfo)
    }

    fun startDownloadTest(addressInfo: AddressInfo) {
        // Both update and finish values are converted to Float before posting, so observers see
        // one numeric type.
        SpeedTest.downloadTestUpdateCallback = {
            liveDownloadTestUpdate.postValue(it.toFloat())
        }
        SpeedTest.downloadTestFinishCallback = {
            liveDownloadTestFinish.postValue(it.toFloat())
        }
        SpeedTest.runDownloadTest(addressInfo)
    }

    fun startUploadTest(addressInfo: AddressInfo) {
        SpeedTest.uploadTestUpdateCallback = {
            liveUploadTestUpdate.postValue(it.toFloat())
        }
        SpeedTest.uploadTestFinishCallback = {
            liveUploadTestFinish.postValue(it.toFloat())
        }
        SpeedTest.runUploadTest(addressInfo)
    }

    /**
     * Only asks SpeedTest to stop; the callbacks installed earlier stay in place.
     */
    fun forceStopTest() {
        SpeedTest.forceStop()
    }

    fun fetchCurrentNetworkInfo() {
        NetworkLocation.fetchCurrentNetworkInfo() {
            // Results with an empty isp are dropped, so nothing is posted and observers keep their
            // previous value.
            if (it.isp.isNotEmpty()) {
                liveCurrentNetworkInfo.postValue(it)
            }
        }
    }

    fun saveHistory(historyModel: HistoryModel) {
        // The time is set at save time and overwrites any time already in the model before it is
        // inserted.
        historyModel.time = System.currentTimeMillis()
        roomManager.insertHistory(historyModel)
    }

}
