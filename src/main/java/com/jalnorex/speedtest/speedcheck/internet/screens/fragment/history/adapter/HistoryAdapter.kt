/*
 * Feeds history records to a RecyclerView. ListAdapter with DiffUtil works out list changes off
 * the main thread, and each row is bound through a HistoryViewModel holder. Row taps go to the
 * single listener set by addListener.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemHistoryBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.click
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel

class HistoryAdapter(private val context: Context) :
    ListAdapter<HistoryModel, HistoryViewModel>(AsyncDifferConfig.Builder(Diff()).build()) {

    /**
     * Items count as the same only when oldItem equals newItem. Contents count as unchanged when
     * the two hash codes match.
     */
    class Diff : DiffUtil.ItemCallback<HistoryModel>() {
        override fun areItemsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    var listener: HistoryListener? = null

    fun addListener(listener: HistoryListener) {
        this.listener = listener
    }

    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewModel {
        val binding = ItemHistoryBinding.inflate(layoutInflater, parent, false)
        return HistoryViewModel(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewModel, position: Int) {
        val model = currentList[position]
        holder.bind(model)
        holder.itemView.click {
            // The position is read at click time rather than captured at bind, because rows can
            // shift after binding. -1 means the holder is no longer in the adapter.
            val pos = holder.absoluteAdapterPosition
            if (pos == -1) return@click
            val item = currentList[pos]
            listener?.onItemHistory(item)
        }
    }

}
