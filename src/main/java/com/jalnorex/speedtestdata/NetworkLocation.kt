package com.jalnorex.speedtestdata

import android.os.Handler
import android.os.Looper
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection

object NetworkLocation {

    // Settable so a local server can stand in.
    var URL = "https://www.speedtest.net/speedtest-config.php"

    /**
     * Fetch Current Network Info
     * @param locationCallback : called on the main thread with the result. When error, lat, lon will be 0.0 and isp will be ""
     */
    fun fetchCurrentNetworkInfo(locationCallback: ((CurrentNetworkInfo) -> Unit)? = null) {
        // Bound to the main looper so the callback runs on the UI thread while the request runs on
        // its own thread.
        val uiStagingHandler = Handler(Looper.getMainLooper())
        Thread {
            var isp = ""
            var lat = 0.0
            var lon = 0.0
            var connection: HttpURLConnection? = null
            try {
                val url = java.net.URL(URL)
                connection = url.openConnection() as HttpURLConnection
                val responseCode = connection.responseCode
                if (responseCode == 200) {
                    val reader = BufferedReader(InputStreamReader(connection.inputStream))
                    while (true) {
                        val line = reader.readLine() ?: break
                        if (line.contains("isp=")) {
                            // Takes the text after lat=" up to the next space and drops the
                            // quotes, e.g. lat="10.5" gives 10.5. A missing attribute throws and
                            // ends in the empty result.
                            lat = line.split("lat=\"")[1].split(" ")[0].replace("\"", "").toDouble()
                            lon = line.split("lon=\"")[1].split(" ")[0].replace("\"", "").toDouble()
                            // The provider's name runs to its closing quote, spaces and all.
                            isp = line.split("isp=\"")[1].split("\"")[0]
                            // The same line carries the client's address as the server sees it.
                            EcoNetworkInfo.externalIP = line.substringAfter(" ip=\"", "").substringBefore("\"")
                            break
                        }
                    }
                    reader.close()
                    uiStagingHandler.post {
                        locationCallback?.invoke(CurrentNetworkInfo(isp, lat, lon))
                    }
                    // Returning here stops the failure result below from also being posted.
                    return@Thread
                }
                uiStagingHandler.post {
                    locationCallback?.invoke(CurrentNetworkInfo("", 0.0, 0.0))
                }
            } catch (e: Exception) {
                uiStagingHandler.post {
                    locationCallback?.invoke(CurrentNetworkInfo("", 0.0, 0.0))
                }
            } finally {
                // Also closes the stream under the reader when an exception skipped its close.
                connection?.disconnect()
            }
        }.start()
    }
}
