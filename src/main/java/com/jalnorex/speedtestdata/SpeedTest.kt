package com.jalnorex.speedtestdata

private const val SERVERS_URL = "https://www.speedtest.net/api/js/servers"
/**
 * Negative status codes; download and upload errors share the value -2.
 */
private const val SERVER_NOT_READY = -1
private const val DOWNLOAD_TEST_ERROR = -2
private const val UPLOAD_TEST_ERROR = -2

private const val MEGABIT_PER_SECONDS = 0
private const val MEGABYTE_PER_SECONDS = 1
private const val KILOBYTE_PER_SECONDS = 2

private const val TEST_MODE_DOWNLOAD = 0
private const val TEST_MODE_UPLOAD = 1
