package com.obrinex.ads.adscross

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obrinex.ads.adscross.api.APIManager
import com.obrinex.ads.adscross.model.AdApp
import com.obrinex.ads.adscross.model.AdModel

/**
 * The promoted app shown by a single-ad view. APIManager reports a load only when the list has
 * one.
 */
internal fun AdModel.firstApp(): AdApp = data!!.apps!!.list!!.first()

/**
 * Fills a house-ad layout (any of its ids may be absent) with one app, its first two screenshots
 * included, and counts the show; the call to action counts a click and opens the app's store
 * page, the info button the policy page.
 */
internal fun View.bindApp(app: AdApp, unitId: String) {
    findViewById<TextView>(R.id.tvTitle)?.text = app.title
    findViewById<TextView>(R.id.tvContent)?.text = app.description
    findViewById<ImageView>(R.id.ivLogo)?.let { Glide.with(it).load(app.icon).into(it) }
    findViewById<ImageView>(R.id.ivBackground)?.let { Glide.with(it).load(app.banner).into(it) }
    listOf(R.id.glideImageView, R.id.glideImageView2).forEachIndexed { i, id ->
        findViewById<ImageView>(id)?.let { Glide.with(it).load(app.screenshots?.getOrNull(i)).into(it) }
    }
    findViewById<View>(R.id.btInfo)?.setOnClickListener { context.openUrl(URL_POLICY_HOUSE_ADS) }
    val appPackage = app.packageName.orEmpty()
    findViewById<View>(R.id.btCta)?.setOnClickListener {
        APIManager.tracking(context.packageName, APIManager.Action.CLICK, unitId, appPackage)
        try {
            context.openUrl("market://details?id=$appPackage")
        } catch (e: ActivityNotFoundException) {
            context.openUrl("https://play.google.com/store/apps/details?id=$appPackage")
        }
    }
    APIManager.tracking(context.packageName, APIManager.Action.SHOW, unitId, appPackage)
}

private fun Context.openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/**
 * A house-ad view in the given layout: shows the first app of the unit's list once it has loaded.
 */
open class AdAppView internal constructor(context: Context, private val layoutId: Int) : FrameLayout(context) {

    fun show(frameLayout: FrameLayout) {
        frameLayout.removeAllViews()
        frameLayout.addView(this)
    }

    internal fun loadAd(unitId: String, listener: AdListener) {
        APIManager.loadAd(unitId, object : AdListener {
            override fun onAdRequestLoaded(adModel: AdModel) {
                removeAllViews()
                LayoutInflater.from(context).inflate(layoutId, this@AdAppView, true)
                    .bindApp(adModel.firstApp(), unitId)
                listener.onAdRequestLoaded(adModel)
            }

            override fun onAdRequestLoadFailed(message: String) {
                listener.onAdRequestLoadFailed(message)
            }
        })
    }
}
