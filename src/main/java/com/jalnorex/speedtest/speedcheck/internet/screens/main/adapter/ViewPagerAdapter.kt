/*
 * Serves ViewPager2 pages from a list of ready-made fragments held in memory.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Assigning a new list redraws all pages through notifyDataSetChanged.
     */
    var fragments: List<Fragment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (fragments.isNullOrEmpty()) 0 else fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself; position must be below the list size.
        return fragments[position]
    }
}
