/*
 * Click callbacks that the delete-history dialog passes to its layout through binding.listener.
 */
package com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory

import android.view.View

interface DialogDeleteHistoryListener {
    fun onDialogDeleteHistoryCancelClicked(view:View)
    fun onDialogDeleteHistoryYesClicked(view:View)
}
