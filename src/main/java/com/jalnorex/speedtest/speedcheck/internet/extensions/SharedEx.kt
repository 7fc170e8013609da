/*
 * Typed read and write helpers over a single private preferences file. Each setter opens its own
 * editor and applies one value, so the getters see it at once while the disk write happens in the
 * background. A key must be read back with the same type it was written with.
 */
package com.jalnorex.speedtest.speedcheck.internet.extensions

import android.content.Context
import android.content.SharedPreferences

/** The one preferences file of the app. */
private fun Context.shared(): SharedPreferences =
    getSharedPreferences("speed_test_shared", Context.MODE_PRIVATE)

fun Context.putShared(key: String, value: Boolean) = shared().edit().putBoolean(key, value).apply()

fun Context.putShared(key: String, value: Int) = shared().edit().putInt(key, value).apply()

fun Context.putShared(key: String, value: String) = shared().edit().putString(key, value).apply()

fun Context.getSharedBoolean(key: String, default: Boolean = false): Boolean =
    shared().getBoolean(key, default)

/** -1 when the key was never written (see MenuActivity.checkUnitUsing). */
fun Context.getSharedInt(key: String, default: Int = -1): Int = shared().getInt(key, default)

/**
 * getString is declared nullable, so the elvis operator keeps the result non-null and falls back
 * to default.
 */
fun Context.getSharedString(key: String, default: String = ""): String =
    shared().getString(key, default) ?: default
