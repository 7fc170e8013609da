/*
 * Handles Android runtime permission checks and requests for one BaseActivity, and reports each
 * outcome to a single PerResult listener. requestPermission stores the request code. It then
 * either calls onAllowPer at once, when everything is already granted, or asks the system. The
 * activity must forward its own onRequestPermissionsResult call here, and that call only acts when
 * the code matches the stored one. Callbacks go to whichever listener is set at that moment and
 * are dropped when none is, so addListener should come before requesting. The class also reports
 * whether device location is switched on and opens this app's system settings page.
 */
package com.jalnorex.speedtest.speedcheck.internet.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.jalnorex.speedtest.speedcheck.internet.base.BaseActivity

class Permission(private val activity: BaseActivity<*>) {
    /**
     * Code of the latest request, and -1 until requestPermission runs, so results carrying any
     * other code are ignored.
     */
    private var code = -1
    private var perResult: PerResult? = null

    interface PerResult {
        fun onAllowPer(requestCode: Int)
        fun onDeniedPer(requestCode: Int)
        fun onAskAgainPer(requestCode: Int)
    }

    fun hasPermission(vararg permission: String): Boolean {
        var isHasPer = true
        // Before API 23, permissions are granted at install time, so every check passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        for (per in permission) {
            isHasPer = isHasPer && isPermissions(per)
        }
        return isHasPer
    }

    fun isLocationEnabled(): Boolean {
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(lm)
    }

    fun addListener(perResult: PerResult?) {
        this.perResult=perResult
    }

    fun removeListener(){
        this.perResult=null
    }

    fun requestPermission(requestCode: Int, vararg permission: String) {
        this.code = requestCode
        if (hasPermission(*permission)) {
            perResult?.onAllowPer(code)
        } else {
            ActivityCompat.requestPermissions(activity, permission, code)
        }
    }

    private fun isPermissions(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        // Empty results, as when a request is interrupted, produce no callback at all.
        if (permissions.isNullOrEmpty() || grantResults == null || grantResults.isEmpty()) return
        if (requestCode == code) {
            // Only grantResults[0] is checked, so the outcome follows the first permission in the
            // request.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                var isShow = true
                // The loop stops at the first permission with no rationale to show, which then
                // reports onAskAgainPer; if all of them still show a rationale, onDeniedPer is
                // reported.
                for (per in permissions) {
                    isShow =
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, per)
                    if (!isShow) {
                        break
                    }
                }
                if (isShow) {
                    perResult?.onDeniedPer(code)
                } else {
                    perResult?.onAskAgainPer(code)
                }
            } else {
                perResult?.onAllowPer(code)
            }
        }
    }

    fun openSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity.packageName)
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // runCatching swallows failures such as no activity being able to handle the intent.
        runCatching {
            activity.startActivity(intent)
        }
    }
}

const val EXTRA_REQUEST_CODE_LOCATION = 11
const val EXTRA_PERMISSION_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
const val EXTRA_PERMISSION_LOCATION_DEVICE =
    Settings.ACTION_LOCATION_SOURCE_SETTINGS
