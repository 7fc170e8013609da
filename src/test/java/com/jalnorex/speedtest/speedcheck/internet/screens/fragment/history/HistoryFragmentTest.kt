/*
 * Drives the history tab inside MainActivity with three saved rows. It checks the rows' order and
 * units, then opens the newest row on the result screen and deletes it there. It passes the result
 * back to the main screen and finally deletes everything through the trash button's dialog. rows
 * waits for both the adapter count and the laid-out children, so the list is both updated and
 * drawn.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history

import android.view.View
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.room.RoomManager
import com.jalnorex.speedtest.speedcheck.internet.room.awaitMain
import com.jalnorex.speedtest.speedcheck.internet.room.history
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.adapter.HistoryAdapter
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.confirmDeleteDialog
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.texts
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    @Test
    fun listsOpensDeletesOneAndDeletesAll() {
        val roomManager: RoomManager = GlobalContext.get().get()
        roomManager.insertHistory(history(1_000))
        roomManager.insertHistory(history(3_000))
        // This row differs in unit (speedType 2) and download, so its row can be recognised by its
        // texts.
        roomManager.insertHistory(history(2_000, download = 40.0, speedType = 2))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 3 is the tab that holds HistoryFragment, as the next line finds.
        main.onBottomItemSelected(3)
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        val recycler = fragment.binding.recyclerView
        fun rows(n: Int) = awaitMain {
            recycler.takeIf { it.adapter!!.itemCount == n && it.childCount == n }
        }

        // Newest first; each row in the unit it was measured in (40 Mbps = 5.000 KB/s).
        rows(3)
        // Position 1 holds the 2,000 row once the list is sorted newest first; its upload of 20
        // Mbps shows as 2.500.
        val second = texts(recycler.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(second.toString(), second.containsAll(listOf("5.000", "2.500", "KB/s", "Home")))

        // Opening the newest entry shows it on the result screen, where Delete removes it.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row click starts the result screen for a result, with EXTRA_HISTORY true.
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(true, opened.intent.getBooleanExtra(ResultActivity.EXTRA_HISTORY, false))
        val result = Robolectric.buildActivity(ResultActivity::class.java, opened.intent).setup().get()
        assertEquals(3_000L, (result.binding.model as HistoryModel).time)
        // Retry is hidden when a result is opened from history.
        assertEquals(View.GONE, result.binding.llResult.btnRetry.visibility)
        result.binding.ivDelete.performClick()
        confirmDeleteDialog()
        val reply = shadowOf(result)
        assertTrue(result.isFinishing)
        // The result screen's reply is handed to the main screen by hand, because Robolectric does
        // not deliver it from one activity to the other.
        shadowOf(main).receiveResult(opened.intent, reply.resultCode, reply.resultIntent)
        rows(2)
        // The opened 3,000 row is gone, and the rest keep newest-first order.
        assertEquals(listOf(2_000L, 1_000L), (recycler.adapter as HistoryAdapter).currentList.map { it.time })

        // Delete all asks first, then empties the list.
        main.binding.ivTrash.performClick()
        confirmDeleteDialog()
        rows(0)
    }
}
