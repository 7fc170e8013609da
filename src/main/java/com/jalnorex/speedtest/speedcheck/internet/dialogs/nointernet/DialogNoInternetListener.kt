/*
 * Settings, cancel and close callbacks that the no-internet dialog reaches through
 * binding.listener.
 */
package com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet

import android.view.View

interface DialogNoInternetListener {
    fun onGoToSettingClicked(view: View)
    fun onCancelClicked(view: View)
    fun onCloseClicked(view: View)
}
