/*
 * Shows a grid of promoted apps and fills it from one fetch per load. setUpRecyclerview must run
 * first, since it attaches the grid layout manager and the private adapter. loadAd fetches on the
 * IO dispatcher, then, back in the caller's scope, gives the unit id and the app list to the
 * adapter and reports to the listener. Each row is bound through bindApp with its app and the unit
 * the list came from.
 */
package com.obrinex.ads.adscross.moreApp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.ads.adscross.R
import com.obrinex.ads.adscross.api.APIManager
import com.obrinex.ads.adscross.bindApp
import com.obrinex.ads.adscross.model.AdApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * House-ad list of apps (R.layout.more_app), one R.layout.app_view row per app.
 */
class MoreAppView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child and its recycler
     * view is found here.
     */
    private val recyclerView: RecyclerView =
        LayoutInflater.from(context).inflate(R.layout.more_app, this, true).findViewById(R.id.recyclerView)
    private val adapter = AppAdapter()

    fun setUpRecyclerview(spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.adapter = adapter
    }

    /**
     * Fetches the unit's first page in scope; an empty or failed answer reports failure.
     */
    fun loadAd(scope: CoroutineScope, unitId: String, listener: AdFetchListAppListener) {
        scope.launch {
            val apps = withContext(Dispatchers.IO) { APIManager.fetchAdModel(unitId, "1")?.data?.apps?.list }
            // A null at any level of the answer, or an empty list, counts as failure, and the
            // adapter keeps the rows it had.
            if (apps.isNullOrEmpty()) {
                listener.onAdFetchListAppFailed()
            } else {
                // Both fields are set before the single refresh, so every rebound row pairs its
                // app with this unit.
                adapter.unitId = unitId
                adapter.apps = apps
                adapter.notifyDataSetChanged()
                listener.onAdFetchListAppComplete()
            }
        }
    }

    private class AppAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var unitId = ""
        var apps: List<AdApp> = emptyList()

        /**
         * Rows need no holder of their own, because bindApp works on the item view directly.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.app_view, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.bindApp(apps[position], unitId)
        }

        override fun getItemCount() = apps.size
    }
}
