/*
 * Builds the fallback catalogue of three other apps that MoreAppsActivity shows when its remote
 * list fails. Each AppModel is filled by chained setters with four things: a localised title and
 * description from string resources, a store package id, an icon path, and screenshot paths under
 * android_asset/moreapp. Being an extension on Context lets getString return the text for the
 * current locale.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.moreapp

import android.content.Context
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.screens.moreapp.adapter.AppModel

/**
 * A new list is built on every call, always in the order voice, music, VPN; callers that want
 * variety shuffle it, as MoreAppsActivity does.
 */
fun Context.listMoreAppsOffline(): List<AppModel> {
    // The outer list is read-only, but each screenshot list is a MutableList, with eight images
    // for voice and music and six for VPN.
    return listOf(
        AppModel().setTitle_2(getString(R.string.voice_title))
            .setDescribes_2(getString(R.string.voice_des))
            .setGooglePlayId("com.obrinex.voicerecorder.audiorecorder.recorder")
            .setIcon_2("android_asset/moreapp/voice_logo.webp")
            .setScreenshots_2(
                mutableListOf(
                    "android_asset/moreapp/voice1.webp",
                    "android_asset/moreapp/voice2.webp",
                    "android_asset/moreapp/voice3.webp",
                    "android_asset/moreapp/voice4.webp",
                    "android_asset/moreapp/voice5.webp",
                    "android_asset/moreapp/voice6.webp",
                    "android_asset/moreapp/voice7.webp",
                    "android_asset/moreapp/voice8.webp",
                )
            ),
        AppModel().setTitle_2(getString(R.string.music_title))
            .setDescribes_2(getString(R.string.music_des))
            .setGooglePlayId("com.obrinex.musicplayer.audioplayer.music")
            .setIcon_2("android_asset/moreapp/music_logo.webp")
            .setScreenshots_2(
                mutableListOf(
                    "android_asset/moreapp/music1.webp",
                    "android_asset/moreapp/music2.webp",
                    "android_asset/moreapp/music3.webp",
                    "android_asset/moreapp/music4.webp",
                    "android_asset/moreapp/music5.webp",
                    "android_asset/moreapp/music6.webp",
                    "android_asset/moreapp/music7.webp",
                    "android_asset/moreapp/music8.webp"
                )
            ),
        AppModel().setTitle_2(getString(R.string.vpn_title))
            .setDescribes_2(getString(R.string.vpn_des))
            .setGooglePlayId("com.wifi.app")
            .setIcon_2("android_asset/moreapp/vpn_logo.webp")
            .setScreenshots_2(
                mutableListOf(
                    "android_asset/moreapp/vpn1.webp",
                    "android_asset/moreapp/vpn2.webp",
                    "android_asset/moreapp/vpn3.webp",
                    "android_asset/moreapp/vpn4.webp",
                    "android_asset/moreapp/vpn5.webp",
                    "android_asset/moreapp/vpn6.webp",
                )
            )
    )
}
