/*
 * Builds the delete-history dialog from its layout and makes the hosting activity the binding's
 * click listener for the dialog's buttons.
 */
package com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory

import androidx.appcompat.app.AppCompatActivity
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.base.BaseDialog
import com.jalnorex.speedtest.speedcheck.internet.databinding.DialogDeleteHistoryBinding

class DialogDeleteHistory(val activity: AppCompatActivity) :
    BaseDialog<DialogDeleteHistoryBinding>(activity) {
    override fun onView(binding: DialogDeleteHistoryBinding) {
        // The cast throws ClassCastException unless the activity implements
        // DialogDeleteHistoryListener, so every host activity must implement it.
        binding.listener = activity as DialogDeleteHistoryListener
    }
    override val layoutId: Int
        get() = R.layout.dialog_delete_history
}
