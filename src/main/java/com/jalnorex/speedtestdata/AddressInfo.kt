package com.jalnorex.speedtestdata

import java.net.URL

/**
 * One entry of the server list, read by Gson. url is the server's upload address; the ping,
 * download and upload targets are derived from it, so they are never stored.
 */
data class AddressInfo(
    val url: String = "",
    val name: String = "",
    val sponsor: String = ""
) {
    // Host name of the server, for reachability and the system ping
    val pingUrl: String
        get() = URL(url).host

    // A random image in the same folder as the upload script
    val downloadUrl: String
        get() = url.substringBeforeLast("/") + "/random4000x4000.jpg"

    val uploadUrl: String
        get() = url
}
