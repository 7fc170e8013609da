package com.obrinex.ads.adscross.native_

import android.content.Context
import com.obrinex.ads.adscross.AdAppView
import com.obrinex.ads.adscross.R

/**
 * House-ad native ad: shows the first app of the unit's list once it has loaded.
 */
class AdNativeView(context: Context) : AdAppView(context, R.layout.native_view)
