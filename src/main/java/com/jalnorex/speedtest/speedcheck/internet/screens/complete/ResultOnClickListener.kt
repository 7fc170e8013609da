/*
 * Click handlers that the result layout's buttons bind to; ResultActivity implements them.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.complete

import android.view.View

interface ResultOnClickListener {
    fun onBack(v: View)
    fun onPremium(v: View)
    fun onRetry(v: View)
    fun onShare(v: View)
    fun onDelete(v: View)
}
