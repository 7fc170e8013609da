/*
 * Builds the no-internet dialog from its layout and passes the hosting activity to the binding as
 * the click listener.
 */
package com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet

import androidx.appcompat.app.AppCompatActivity
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.base.BaseDialog
import com.jalnorex.speedtest.speedcheck.internet.databinding.DialogNoInternetBinding

class DialogNoInternet(private val activity: AppCompatActivity) : BaseDialog<DialogNoInternetBinding>(activity) {
    override fun onView(binding: DialogNoInternetBinding) {
        // Throws ClassCastException if the activity does not implement DialogNoInternetListener.
        binding.listener = activity as DialogNoInternetListener
    }

    override val layoutId: Int
        get() = R.layout.dialog_no_internet

}
