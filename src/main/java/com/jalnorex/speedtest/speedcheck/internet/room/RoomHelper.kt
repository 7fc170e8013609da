/*
 * Builds the app's Room database in speed_test.db and registers the migration that lets version 1
 * files open at version 2.
 */
package com.jalnorex.speedtest.speedcheck.internet.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migrations_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL needs a default so existing rows get 0, matching the entity's speed_type
        // defaultValue.
        database.execSQL("ALTER TABLE history ADD COLUMN speed_type INTEGER DEFAULT 0 NOT NULL")
    }
}

fun loadRoomHelper(context: Context): RoomUserHelper {
    return Room.databaseBuilder(
        context, RoomUserHelper::class.java, "speed_test.db"
    ).addMigrations(migrations_1_2).addCallback(object : RoomDatabase.Callback() {}).build()
}
