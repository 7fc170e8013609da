package com.obrinex.ads.adscross.banner

import android.content.Context
import com.obrinex.ads.adscross.AdAppView
import com.obrinex.ads.adscross.R

/**
 * House-ad banner: shows the first app of the unit's list once it has loaded.
 */
class AdBannerView(context: Context) : AdAppView(context, R.layout.banner_view)
