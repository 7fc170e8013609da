/*
 * Shows saved test history as a vertical list and opens a detail screen for a tapped row. onView
 * connects the injected adapter to the RecyclerView and makes the fragment its listener. The first
 * onResume starts observing RoomManager's history LiveData and submits each emitted list to the
 * adapter. A tap returns through onItemHistory, which posts a tracking event and asks MainActivity
 * to open the record.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.base.BaseFragment
import com.jalnorex.speedtest.speedcheck.internet.databinding.FragmentHistoryBinding
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.room.RoomManager
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.adapter.HistoryAdapter
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.adapter.HistoryListener
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking
import org.koin.android.ext.android.inject

class HistoryFragment : BaseFragment<FragmentHistoryBinding>(), HistoryListener {

    private val roomManager by inject<RoomManager>()
    private val historyAdapter by inject<HistoryAdapter>()
    private var historyModel: HistoryModel? = null

    /**
     * Stops a second observer from being added when onResume runs again, such as on return from
     * the detail screen. It is never reset.
     */
    private var isLoaderData = false

    override fun getLayoutId() = R.layout.fragment_history

    override fun onView() = runActivity {
        historyAdapter.addListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = this.historyAdapter
    }

    override fun onResume() {
        if (isLoaderData.not()) {
            isLoaderData = true
            // The fragment is the lifecycle owner, so LiveData sends updates only while the
            // fragment is started.
            roomManager.liveListHistory.observe(this) {
                if (isActive()) {
                    historyAdapter.submitList(it)
                }
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        if (isActive()) {
            roomManager.liveListHistory.removeObservers(this)
        }
        super.onDestroy()
    }

    override fun onItemHistory(historyModel: HistoryModel) {
        Tracking.post("HistoryScr_Detail_Clicked")
        this.historyModel = historyModel
        // The cast throws if the host activity is not a MainActivity.
        runActivity {
            (it as MainActivity).openHistoryActivity(historyModel)
        }
    }

}
