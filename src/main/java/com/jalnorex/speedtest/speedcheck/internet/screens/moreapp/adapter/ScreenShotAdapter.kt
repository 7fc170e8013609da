/*
 * Shows each screenshot path as one image in a RecyclerView. The path is turned into a file URI
 * and loaded with Glide. Each image is resized to the screen width and a fixed dimension height,
 * and both decoded and source data are cached on disk.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.moreapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemScreenShotBinding

/**
 * Holds the caller's list by reference; with no argument it starts empty and getItemCount returns
 * 0.
 */
class ScreenShotAdapter(
    private val context: Context,
    private val list: MutableList<String> = arrayListOf()
) :
    RecyclerView.Adapter<ScreenShotAdapter.ViewHolder>() {
    /**
     * Created on first use, in onCreateViewHolder, from the given context.
     */
    private val layoutInflater by lazy {
        LayoutInflater.from(context)
    }

    class ViewHolder(val itemScreenShotBinding: ItemScreenShotBinding) :
        RecyclerView.ViewHolder(itemScreenShotBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemScreenShotBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pathImage = "file:///${list[position]}"
        // Height comes from the _120sdp dimension resource, rounded to whole pixels by
        // getDimensionPixelOffset.
        val height = context.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._120sdp)
        val width = context.resources.displayMetrics.widthPixels
        // override makes Glide decode at the given width and height instead of the source size.
        // The request uses the application context, so it is not cancelled with the view's
        // activity.
        Glide.with(holder.itemScreenShotBinding.imgScreenShot.context.applicationContext).load(pathImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL).override(width, height)
            .into(holder.itemScreenShotBinding.imgScreenShot)
    }

    override fun getItemCount(): Int {
        return if (list.isNullOrEmpty()) 0 else list.size
    }
}
