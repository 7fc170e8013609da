/*
 * Builds the more-apps activity on a fixed 411x891 dp xxhdpi screen, waits for its app list to
 * show rows, and expects the other view and the progress bar to be hidden with three apps listed.
 * The first row is looked up by its title in the activity's offline list, so its screenshot count
 * can be compared and its install button checked to open that app's market details URL.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.moreapp

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemCrossAppBinding
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MoreAppsActivityTest {

    @Test
    fun withoutHouseAdServerListsOfflineAppsAndOpensStorePage() {
        val activity = Robolectric.buildActivity(MoreAppsActivity::class.java).setup().get()
        val list = activity.binding.rcvApp
        // Waits until the list is visible and holds at least one child, because getChildAt(0)
        // below needs a row that has already been laid out.
        waitFor { list.visibility == View.VISIBLE && list.childCount > 0 }
        assertEquals(View.GONE, activity.binding.moreAppView.visibility)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        assertEquals(3, list.adapter!!.itemCount)

        val offline = activity.listMoreAppsOffline().associateBy { it.title }
        val row = DataBindingUtil.getBinding<ItemCrossAppBinding>(list.getChildAt(0))!!
        val app = offline.getValue(row.titleName.text.toString())
        assertEquals(app.screenshots.size, row.rcvScreenShot.adapter!!.itemCount)

        row.btnInstall.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${app.id}", intent.dataString)
    }
}
