/*
 * Callback through which the history adapter reports the record of a tapped row.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.adapter

import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel

interface HistoryListener {
    fun onItemHistory(historyModel: HistoryModel)

}
