/*
 * Talks to the house-ad server through AndroidNetworking. It logs in lazily for a bearer token,
 * fetches pages of ads and posts show and click events. loadAd, fetchAdModel and tracking each
 * call mLogin first when the shared token is empty, and on a 422 reply they log in again once.
 * loadAd and tracking run on a new IO coroutine, while fetchAdModel blocks its caller. initialize
 * must run before any request, because AndroidNetworking needs its context.
 */
package com.obrinex.ads.adscross.api

import android.content.Context
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.obrinex.ads.adscross.AdListener
import com.obrinex.ads.adscross.ECOLog
import com.obrinex.ads.adscross.model.AdModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal object APIManager {
    private const val EMAIL = "EsjWggVf  Vg!grqyoqsWyWnluqvxz"
    private const val PASSWORD = ",ED([](;(tc#<b#]M^(J\u221f\$(;"
    // House-ad server; settable so that tests and local runs point it at this machine.
    var URL = "https://api.example"
    /**
     * Bearer token shared by every request. An empty value means there is no login yet or the last
     * one failed, so the next request calls mLogin again.
     */
    private var token = ""
    const val ERROR = "error"
    const val OUT_DATA = "out_data"

    /**
     * The constant's name is posted as the action field, so SHOW is sent as the text SHOW.
     */
    enum class Action {
        SHOW,
        CLICK
    }

    fun enableLogger(state: Boolean) = ECOLog.stateLog(state)

    fun initialize(context: Context) = AndroidNetworking.initialize(context)

    /**
     * Always asks for page 1. A null model and an empty or missing ad list both report failure
     * with the same message.
     */
    internal fun loadAd(unitId: String, listener: AdListener?, language: String? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            if (token.isEmpty()) {
                token = mLogin()
            }
            // Any throwable becomes null, so the listener still gets exactly one callback.
            val adModel = try {
                mFetchAdModel(unitId, "1", language)
            } catch (ignored: Throwable) {
                null
            }
            // Switches to the main thread before calling the listener, so listener code never runs
            // on the IO pool.
            withContext(Dispatchers.Main) {
                if (adModel != null && !adModel.data?.apps?.list.isNullOrEmpty()) {
                    listener?.onAdRequestLoaded(adModel)
                } else {
                    listener?.onAdRequestLoadFailed("adModel == null")
                }
            }
        }
    }

    /**
     * Runs the request on the calling thread and returns the model even when its list is empty.
     * Any throwable, including one from mLogin, gives null.
     */
    internal fun fetchAdModel(unitId: String, page: String, language: String? = null): AdModel? {
        return try {
            if (token.isEmpty()) {
                token = mLogin()
            }
            mFetchAdModel(unitId, page, language)
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Fire-and-forget: the event is posted on an IO coroutine, and failures inside mTracking are
     * swallowed.
     */
    internal fun tracking(appPackageFrom: String, action: Action, unitId: String, appPackageTo: String) {
        CoroutineScope(Dispatchers.IO).launch {
            if (token.isEmpty()) {
                token = mLogin()
            }
            try {
                mTracking(appPackageFrom, action, unitId, appPackageTo)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Decodes the stored credentials with Bytecode and returns data.access_token from the reply. A
     * failed request or a reply without a data object yields an empty string.
     */
    private fun mLogin(): String {
        val bytecode = Bytecode()
        val login = AndroidNetworking.post("$URL/api/v1/auth/login")
            .addBodyParameter("email", bytecode.decode(EMAIL))
            .addBodyParameter("password", bytecode.decode(PASSWORD))
            .setTag("APIManager")
            .setPriority(Priority.HIGH)
            .build()
            .executeForJSONObject()

        return if (login.isSuccess) {
            val responseBody = login.result as JSONObject
            val data = try {
                responseBody.getJSONObject("data")
            } catch (ignored: Throwable) {
                null
            }
            data?.opt("access_token")?.toString() ?: ""
        } else ""
    }

    /**
     * Asks for ten ads per page. When language is null, the device locale's language code is used,
     * for example en. The retried flag limits re-login to one attempt.
     */
    private fun mFetchAdModel(unitId: String, page: String, language: String? = null, retried: Boolean = false): AdModel? {
        val get = AndroidNetworking.get("$URL/api/v1/id_ads")
            .addHeaders("Authorization", "Bearer $token")
            .addQueryParameter("id_ad", unitId)
            .addQueryParameter("language_code", language ?: Locale.getDefault().language)
            .addQueryParameter("page", page)
            .addQueryParameter("per_page", "10")
            .setTag("APIManager")
            .setPriority(Priority.MEDIUM)
            .build()
            .executeForObject(AdModel::class.java)
        return if (get.isSuccess) {
            get.result
        } else {
            // A 422 is treated as a stale token: log in again, and retry once, only when a
            // non-empty token comes back.
            if (get.error.errorCode == 422 && !retried) {
                token = mLogin()
                if (token.isNotEmpty()) {
                    mFetchAdModel(unitId, page, language, true)
                } else null
            } else null
        }
    }

    private fun mTracking(appPackageFrom: String, action: Action, unitId: String, appPackageTo: String, retried: Boolean = false) {
        val tracking = AndroidNetworking.post("$URL/api/v1/analytics")
            .addHeaders("Authorization", "Bearer $token")
            .addBodyParameter("app_package_from", appPackageFrom)
            .addBodyParameter("action", action.name)
            .addBodyParameter("id_ad", unitId)
            .addBodyParameter("app_package_to", appPackageTo)
            .setTag("APIManager")
            .setPriority(Priority.MEDIUM)
            .build()
            .executeForJSONObject()
        // On success only the reply's success field is logged. A first 422 triggers one re-login
        // and resend, as in mFetchAdModel, and any other error is logged.
        if (tracking.isSuccess) {
            val body = tracking.result as JSONObject
            ECOLog.showLog(body.get("success"))
        } else {
            if (tracking.error.errorCode == 422 && !retried) {
                token = mLogin()
                if (token.isNotEmpty()) {
                    mTracking(appPackageFrom, action, unitId, appPackageTo, true)
                }
            } else {
                ECOLog.showLog("Tracking post error")
            }
        }
    }

}
