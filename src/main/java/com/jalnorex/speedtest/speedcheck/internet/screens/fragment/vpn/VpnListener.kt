/*
 * Click contract that the VPN layout calls through its bound listener.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.vpn

interface VpnListener {
    fun onClickVpnOpenGooglePlay()
}
