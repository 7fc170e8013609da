package com.jalnorex.speedtest.speedcheck.internet.room

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomManager(context: Context) {
    private val daoUser: Dao by lazy {
        loadRoomHelper(context).dao()
    }

    /**
     * Writes are launched without waiting, on a pool that can run them concurrently, so an insert
     * and an update issued back to back have no guaranteed order.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.IO) }


    fun insertHistory(diaryModel: HistoryModel) {
        scope.launch {
            daoUser.insert(diaryModel)
        }

    }


    fun updateHistory(diaryModel: HistoryModel) {
        scope.launch {
            daoUser.update(diaryModel)
        }
    }

    fun deleteHistory(diaryModel: HistoryModel) {
        scope.launch {
            daoUser.delete(diaryModel)
        }
    }

    fun clean() {
        scope.launch {
            daoUser.clean()
        }
    }

    /**
     * The callback is delivered on the main thread.
     */
    fun count(callback: (Int) -> Unit) {
        scope.launch {
            val result = daoUser.count()
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }

    }


    val liveListHistory: LiveData<List<HistoryModel>> by lazy {
        daoUser.getHistoryLive()
    }

    /**
     * Unlike count, the callback runs on an IO worker thread.
     */
    fun findHistoryByTime(time: Long, callback: (HistoryModel?) -> Unit) {
        scope.launch {
            val result = daoUser.findHistoryByTime(time)
            Log.i("AIKO", "")
            callback(result)
        }
    }

}
