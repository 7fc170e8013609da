/*
 * Tests the result screen built from one history row passed in EXTRA_DATA, and marked through
 * EXTRA_HISTORY when opened from history. texts gathers the text of every TextView under a view,
 * and confirmDeleteDialog answers Yes on the delete dialog; both helpers are shared with the
 * history tab's test.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.complete

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.room.RoomManager
import com.jalnorex.speedtest.speedcheck.internet.room.awaitMain
import com.jalnorex.speedtest.speedcheck.internet.room.history
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * No visibility check, so hidden and blank texts are included too.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Presses Yes on the shown DialogDeleteHistory once its bindings have run. */
fun confirmDeleteDialog() {
    // Idling first lets the dialog's pending binding work run, so tvYes is present;
    // getLatestDialog returns the dialog shown last.
    shadowOf(Looper.getMainLooper()).idle()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
}

@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {
    /**
     * speedType 1 selects the MB/s display checked below.
     */
    private val model = history(time = 5_000, download = 80.0, speedType = 1)

    private fun open(history: Boolean = false) = Robolectric.buildActivity(
        ResultActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putExtra(ResultActivity.EXTRA_DATA, Gson().toJson(model))
            .putExtra(ResultActivity.EXTRA_HISTORY, history)
    ).setup().get()

    @Test
    fun showsResultInItsUnitAndShares() {
        val activity = open()
        val shown = texts(activity.window.decorView)
        // 80 Mbps in MB/s is 80 * 1000 / 8192 = 9.77; 20 Mbps is 2.44.
        listOf("9.77", "2.44", "MB/s", "LocalISP", "203.0.113.9", "192.168.1.2", "Home")
            .forEach { assertTrue("$it in $shown", shown.contains(it)) }
        // Ping 12.0 and jitter 3.0 come from history's fixed values and are matched as parts of a
        // text, not as whole texts.
        assertTrue(shown.any { it.contains("12.0") } && shown.any { it.contains("3.0") })

        activity.binding.ivShare.performClick()
        // The share click starts a chooser wrapping a plain-text SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
    }

    @Test
    fun retryReturnsOk() {
        val activity = open()
        activity.binding.llResult.btnRetry.performClick()
        // Retry closes the screen and returns RESULT_OK to its caller.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun deleteRemovesTheFreshResult() {
        val roomManager: RoomManager = GlobalContext.get().get()
        roomManager.insertHistory(history(time = 4_000))
        // One row shares the model's time and one does not; only the matching row must go, because
        // delete finds the row by its time.
        roomManager.insertHistory(history(time = model.time))
        roomManager.liveListHistory.observeForever { }
        awaitMain { roomManager.liveListHistory.value?.takeIf { it.size == 2 } }

        val activity = open()
        activity.binding.ivDelete.performClick()
        confirmDeleteDialog()

        val left = awaitMain { roomManager.liveListHistory.value?.takeIf { it.size == 1 } }
        // Only the 4,000 row remains, and the screen closes after deleting.
        assertEquals(4_000L, left.single().time)
        assertTrue(activity.isFinishing)
    }
}
