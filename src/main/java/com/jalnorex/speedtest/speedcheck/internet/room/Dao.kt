/*
 * Room data-access interface for the history table: one LiveData query watches all rows newest
 * first, and suspend calls count, insert, update, delete, clear, or fetch one row by id or time.
 */
package com.jalnorex.speedtest.speedcheck.internet.room

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@androidx.room.Dao
interface Dao {
    /**
     * Room re-runs this query and posts a fresh list each time the history table changes.
     */
    @Query("SELECT * FROM history order by time desc")
    fun getHistoryLive(): LiveData<List<HistoryModel>>

    @Query("SELECT count(id) FROM history")
    suspend fun count(): Int

    @Insert
    suspend fun insert(history: HistoryModel)

    @Delete
    suspend fun delete(history: HistoryModel)

    @Update
    suspend fun update(history: HistoryModel)

    @Query("DELETE FROM history")
    suspend fun clean()

    @Query("SELECT * FROM history where id=:id")
    suspend fun findHistoryById(id: Long): HistoryModel?

    @Query("SELECT * FROM history where time=:time")
    suspend fun findHistoryByTime(time: Long): HistoryModel?

}
