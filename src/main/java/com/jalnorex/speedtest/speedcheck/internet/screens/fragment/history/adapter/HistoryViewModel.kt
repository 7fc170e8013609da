/*
 * Holds one inflated history row. bind hands it a record, and the layout's binding expressions
 * fill the row's views.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemHistoryBinding
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel

class HistoryViewModel(private val viewBinding: ItemHistoryBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(history: HistoryModel) {
        viewBinding.model = history
    }
}
