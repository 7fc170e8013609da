/*
 * Shows WifiAnalyzerModel rows in a RecyclerView, with new lists diffed through AsyncDifferConfig.
 * Each row is inflated from ItemWifiAnalyzerBinding and filled by WifiAnalyzerViewHolder. A tap is
 * passed to the listener set by addListener, except on rows whose model is connected.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemWifiAnalyzerBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.click
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerModel

class WifiAnalyzerAdapter(private val context: Context) :
    ListAdapter<WifiAnalyzerModel, WifiAnalyzerViewHolder>(
        AsyncDifferConfig.Builder(Diff())
            .build()
    ) {
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Only one listener is held, so a later addListener call replaces the earlier one, and taps
     * are dropped while it is null.
     */
    private var listener: WifiAnalyzerItemListener? = null

    /**
     * Two rows count as the same item only when their models are equal, and their contents match
     * when their hash codes match.
     */
    class Diff : DiffUtil.ItemCallback<WifiAnalyzerModel>() {
        override fun areItemsTheSame(
            oldItem: WifiAnalyzerModel,
            newItem: WifiAnalyzerModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: WifiAnalyzerModel,
            newItem: WifiAnalyzerModel
        ): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    fun addListener(listener: WifiAnalyzerItemListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiAnalyzerViewHolder {
        val binding = ItemWifiAnalyzerBinding.inflate(layoutInflater, parent, false)
        return WifiAnalyzerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WifiAnalyzerViewHolder, position: Int) {
        // The handler reads the holder's position when the tap happens instead of capturing
        // position, so it still finds the right row after rows move. A position of -1 or one
        // outside the list is ignored.
        holder.itemView.click {
            val index = holder.absoluteAdapterPosition
            if (index == -1 || (index !in 0 until itemCount)) {
                return@click
            }
            val model = currentList[index]
            if (model.connected) {
                return@click
            }
            listener?.onItemClick(model)
        }
        holder.bind(currentList[position])
    }
}
