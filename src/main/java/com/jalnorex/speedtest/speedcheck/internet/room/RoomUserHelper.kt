/*
 * Declares the Room database holding HistoryModel rows at schema version 2, exposing its DAO
 * through dao().
 */
package com.jalnorex.speedtest.speedcheck.internet.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [HistoryModel::class],
    version = 2,
    exportSchema = true,
    autoMigrations = []
)
abstract class RoomUserHelper : RoomDatabase() {
    abstract fun dao(): Dao
}
