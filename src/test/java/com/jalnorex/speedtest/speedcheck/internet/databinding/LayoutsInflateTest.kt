/*
 * Checks every layout in the app's R.layout that one of the two data-binding mappers knows. Each
 * is inflated through DataBindingUtil, and the test checks that it gives the generated BindingImpl
 * class, fills every public view and nested binding field, and leaves no binding tag in the tree.
 * A mapper claims a layout by the tag key layout/<name>_0, and the final count pins how many
 * layouts were checked.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalnorex.speedtest.speedcheck.internet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    /**
     * Inflating under the app theme lets theme attributes in the layouts resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Turns snake_case into PascalCase, e.g. fragment_speed_test becomes FragmentSpeedTest, the
     * stem of the generated class name.
     */
    private fun camel(name: String) = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }

    /** Tags the data-binding compiler leaves in a layout; a bound view has none left. */
    private fun leftTags(view: View): List<String> {
        val own = (view.tag as? String)?.takeIf { it.startsWith("binding_") || it.startsWith("layout/") }
        // Walks every child depth-first; a view that is not a group adds only its own tag.
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { leftTags(g.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    @Test
    fun everyMappedLayoutInflatesIntoTheBindingItsMapperNames() {
        val mappers: List<DataBinderMapper> = listOf(
            com.jalnorex.speedtest.speedcheck.internet.DataBinderMapperImpl(),
            com.jalnorex.speedtestview.DataBinderMapperImpl()
        )
        var count = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            // getLayoutId returns 0 for a key the mapper does not know, and a layout no mapper
            // claims is skipped.
            val mapper = mappers.firstOrNull { it.getLayoutId("layout/${name}_0") != 0 } ?: continue
            val parent = FrameLayout(context)
            // attachToRoot true puts the layout under parent, whose tree leftTags checks below.
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), field.getInt(null), parent, true)
            binding.executePendingBindings()

            // The binding class sits in the databinding subpackage of its mapper's package, e.g.
            // com.jalnorex.speedtestview.databinding.<Name>BindingImpl.
            val pkg = mapper.javaClass.`package`!!.name
            assertEquals(name, "$pkg.databinding.${camel(name)}BindingImpl", binding.javaClass.name)
            for (view in binding.javaClass.fields.filter {
                View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)
            }) {
                assertNotNull("$name.${view.name}", view.get(binding))
            }
            assertEquals(name, emptyList<String>(), leftTags(parent))
            count++
        }
        // Exactly 34 mapped layouts, so adding or removing a binding layout changes this number.
        assertEquals(34, count)
    }
}
