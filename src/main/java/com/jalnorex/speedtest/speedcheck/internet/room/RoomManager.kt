/*
 * Wraps the Room DAO so history records can be written and read without blocking the caller. Each
 * write launches on an IO-thread coroutine scope and returns at once, while count and lookup hand
 * their results back through callbacks.
 */
package com.jalnorex.speedtest.speedcheck.internet.room

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomManager(context: Context) {
    /**
     * The DAO and its database are only created on first access, not in the constructor.
     */
    private val dao: Dao by lazy {
        loadRoomHelper(context).dao()
    }

    private val scope by lazy { CoroutineScope(Dispatchers.IO) }


    fun insertHistory(history: HistoryModel) {
        scope.launch {
            dao.insert(history)
        }

    }


    fun updateHistory(history: HistoryModel) {
        scope.launch {
            dao.update(history)
        }
    }

    fun deleteHistory(history: HistoryModel) {
        scope.launch {
            dao.delete(history)
        }
    }

    fun clean() {
        scope.launch {
            dao.clean()
        }
    }

    fun count(callback: (Int) -> Unit) {
        scope.launch {
            val result = dao.count()
            // Switches to the main thread so the callback can safely touch UI.
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }

    }


    val liveListHistory: LiveData<List<HistoryModel>> by lazy {
        dao.getHistoryLive()
    }

    fun findHistoryByTime(time: Long, callback: (HistoryModel?) -> Unit) {
        scope.launch {
            val result = dao.findHistoryByTime(time)
            Log.i("AIKO", "")
            // Unlike count, this callback runs on the IO thread, and result is null when no row
            // matches.
            callback(result)
        }
    }

}
