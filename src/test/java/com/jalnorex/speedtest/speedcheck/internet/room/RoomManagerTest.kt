/*
 * Tests RoomManager, taken from Koin's global context, through its insert, live list,
 * find-by-time, delete, count and clean calls. It also checks that a database file at version 1
 * opens through migration. history builds result rows with fixed defaults, and awaitMain polls the
 * main looper while Room works on its own threads; other test files use both helpers.
 */
package com.jalnorex.speedtest.speedcheck.internet.room

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun history(time: Long, download: Double = 80.0, speedType: Int = 0) = HistoryModel(
    0, download, 20.0, 12.0, 3.0, 0.0, time, "LocalISP", HistoryModel.NETWORK_WIFI, "Home",
    "192.168.1.2", "203.0.113.9", speedType
)

/** Runs the main looper until [block] gives a value (Room works on its own threads). */
fun <T : Any> awaitMain(block: () -> T?): T {
    // At most 500 rounds of idling and a 10 ms sleep, about 5 s plus the work itself, before
    // failing.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        // Returns from awaitMain itself on the first non-null value.
        block()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

@RunWith(RobolectricTestRunner::class)
class RoomManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks Koin again; the first assert checks that Koin gives the same
     * instance each time.
     */
    private val roomManager: RoomManager get() = GlobalContext.get().get()

    private fun listed(size: Int): List<HistoryModel> {
        // An observer keeps the LiveData active so Room fills its value; this empty observer is
        // never removed.
        roomManager.liveListHistory.observeForever { }
        // Waits for the exact size, because an earlier value of the list may still be current.
        return awaitMain { roomManager.liveListHistory.value?.takeIf { it.size == size } }
    }

    @Test
    fun savesListsNewestFirstAndDeletes() {
        assertSame(roomManager, GlobalContext.get().get<RoomManager>())
        roomManager.insertHistory(history(1_000))
        // Inserted out of time order, so the check below shows that the list is sorted by time,
        // not by insertion.
        roomManager.insertHistory(history(3_000, speedType = 2))
        roomManager.insertHistory(history(2_000))
        val list = listed(3)
        assertEquals(listOf(3_000L, 2_000L, 1_000L), list.map { it.time })
        assertEquals(2, list[0].speedType)

        // A fresh result is found by its time (its id is never written back).
        var found: HistoryModel? = null
        roomManager.findHistoryByTime(2_000) { found = it }
        // The found row is deleted instead of the model built above, because only the found row
        // carries its stored id.
        roomManager.deleteHistory(awaitMain { found })
        assertEquals(listOf(3_000L, 1_000L), listed(2).map { it.time })

        // -1 means no answer yet, since 0 is a valid count.
        var count = -1
        roomManager.count { count = it }
        assertEquals(2, awaitMain { count.takeIf { it >= 0 } })

        roomManager.clean()
        listed(0)
    }

    @Test
    fun versionOneDatabaseOpensThroughMigration() {
        // The file name must match the app's database name so that Room opens this file.
        val file = app.getDatabasePath("speed_test.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            // The v2 table without the column migrations_1_2 adds.
            db.execSQL(
                "CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "download REAL NOT NULL, upload REAL NOT NULL, ping REAL NOT NULL, " +
                    "jitter REAL NOT NULL, loss REAL NOT NULL, time INTEGER NOT NULL, " +
                    "isp TEXT NOT NULL, network TEXT NOT NULL, nameNetWork TEXT NOT NULL, " +
                    "internalIP TEXT NOT NULL, externalIP TEXT NOT NULL)"
            )
            db.execSQL(
                "INSERT INTO history (download, upload, ping, jitter, loss, time, isp, network, " +
                    "nameNetWork, internalIP, externalIP) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf(55.5, 9.5, 14.0, 2.0, 0.0, 42L, "OldISP", "network_mobile", "Carrier",
                    "10.0.0.2", "198.51.100.1")
            )
            // Version 1 makes Room run the migration from 1 when it opens the file.
            db.version = 1
        }

        val row = listed(1).single()
        assertEquals(55.5, row.download, 0.0)
        assertEquals("OldISP", row.isp)
        // The old row reads speedType 0 after the migration added the column.
        assertEquals(0, row.speedType)
    }
}
