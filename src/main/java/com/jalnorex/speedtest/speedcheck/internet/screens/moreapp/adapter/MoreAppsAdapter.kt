/*
 * Lists promoted apps in a RecyclerView. addList swaps in a new data set and rebinds everything.
 * Each row asks the package manager whether the app's package can be launched, and styles its
 * button as install or open from that answer. The row also loads the icon from a local file with
 * rounded corners and nests a horizontal screenshot list. Tapping the button hands the package id
 * to openPlay.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.moreapp.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemCrossAppBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.openPlay
import kotlin.math.roundToInt

class MoreAppsAdapter(private val context: Context) :
    RecyclerView.Adapter<MoreAppsAdapter.MoreAppsHolder>() {

    /**
     * Owned by the adapter. It is refilled in place by addList rather than replaced, so the
     * caller's list is never aliased.
     */
    private var list = mutableListOf<AppModel>()
    private val layoutInflater = LayoutInflater.from(context)

    class MoreAppsHolder(private val context: Context, private val viewBinding: ItemCrossAppBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        // Runs on every bind, including for recycled holders, so every view property is set again
        // here to clear state left from a previous app.
        fun bind(appModel: AppModel) {
            // An app that can be launched is already installed
            when (context.packageManager.getLaunchIntentForPackage(appModel.id)) {
                null -> {
                    // The null branch means no launch intent exists for the id, so the row shows
                    // the install style.
                    viewBinding.btnInstall.setText(R.string.txt_install)
                    viewBinding.btnInstall.setTextColor(
                        ResourcesCompat.getColor(context.resources, R.color.app_background_color, null)
                    )
                    viewBinding.btnInstall.setBackgroundResource(R.drawable.bg_radius_gray)
                }
                else -> {
                    viewBinding.btnInstall.setText(R.string.txt_open)
                    viewBinding.btnInstall.setTextColor(
                        ResourcesCompat.getColor(context.resources, R.color.white, null)
                    )
                    viewBinding.btnInstall.setBackgroundResource(R.drawable.bg_open_item)
                }
            }
            // Removes line breaks so the title fits one line; for example "Speed\nTest" becomes
            // "SpeedTest".
            viewBinding.titleName.text = appModel.title.replace("\n", "")
            viewBinding.txtContent.text = appModel.describes
            val pathDrawable = "file:///${appModel.icon}"
            // Converts 10dp to pixels with the system density; at density 2.75 this gives 27.5,
            // which roundToInt makes a 28px corner radius.
            val px = 10f * Resources.getSystem().displayMetrics.density
            Glide.with(context.applicationContext)
                .load(pathDrawable)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            px.roundToInt()
                        )
                    )
                )
                .into(viewBinding.imgIcon)
            // A fresh screenshot adapter and layout manager are attached on each bind, so the
            // nested list always shows this model's screenshots.
            val adapter = ScreenShotAdapter(context, appModel.screenshots)
            val layout = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            viewBinding.rcvScreenShot.layoutManager = layout
            viewBinding.rcvScreenShot.setHasFixedSize(true)
            viewBinding.rcvScreenShot.adapter = adapter
            // The listener is replaced on every bind, so a recycled row opens the app now shown in
            // it, not an earlier one.
            viewBinding.btnInstall.setOnClickListener {
                onViewClicked(appModel)
            }
        }

        // The install and open styles both end here and pass the same id to openPlay.
        private fun onViewClicked(model: AppModel?) {
            model?.let {
                context.openPlay(it.id)
            }
        }
    }

    /**
     * A null argument clears the list and leaves it empty. notifyDataSetChanged rebinds every
     * visible row.
     */
    fun addList(apps: MutableList<AppModel>?) {
        list.clear()
        list.addAll(apps ?: arrayListOf())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreAppsHolder {
        return MoreAppsHolder(context, ItemCrossAppBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: MoreAppsHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        // The list is never null, so this returns list.size in both cases, including 0 when empty.
        return if (list.isNullOrEmpty()) 0 else list.size
    }
}
