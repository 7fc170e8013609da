package com.jalnorex.speedtestdata

import android.os.Looper
import java.net.ServerSocket
import localserver.SpeedTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {

    // A server entry on a port where nothing listens
    private val closed = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }
    private val closedEntry = """{"url":"$closed/speedtest/upload.php","name":"Closed","sponsor":"none"}"""

    @Before
    fun setUp() {
        SpeedTestServer.start(0)
        SpeedTest.serversUrl = SpeedTestServer.serversUrl()
        SpeedTest.fallbackServer = closedEntry
    }

    @After
    fun tearDown() {
        SpeedTest.forceStop()
        SpeedTestServer.stop()
    }

    private fun <T : Any> await(block: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun connect(): AddressInfo {
        var address: AddressInfo? = null
        SpeedTest.connectedCallback = { address = it }
        SpeedTest.runConnect()
        return await { address }
    }

    @Test
    fun takesTheListedServerAndParsesItsPing() {
        val server = connect()
        assertEquals(SpeedTestServer.baseUrl() + "/speedtest/upload.php", server.uploadUrl)
        assertEquals("127.0.0.1", server.pingUrl)

        var ping: List<Float>? = null
        SpeedTest.pingTestSuccessCallback = { avg, jitter, loss -> ping = listOf(avg, jitter, loss) }
        SpeedTest.runPingTest(server)
        val (avg, jitter, loss) = await { ping }
        // avg and mdev come from the "rtt min/avg/max/mdev" line; a failed parse reports 0
        assertTrue("avg $avg", avg > 0f && avg < 100f)
        assertTrue("jitter $jitter", jitter >= 0f && jitter < avg * 10)
        assertEquals(0f, loss)
    }

    @Test
    fun noServerAnsweringEndsInTheErrorCallback() {
        SpeedTest.serversUrl = "$closed/api/js/servers"
        val server = connect()
        // The list fails, so the fallback entry is taken; its host answers, its port does not
        assertEquals("$closed/speedtest/upload.php", server.url)

        var error: Int? = null
        var finish: Double? = null
        SpeedTest.errorCallback = { error = it }
        SpeedTest.downloadTestFinishCallback = { finish = it }
        SpeedTest.runDownloadTest(server)
        assertEquals(-2, await { error })
        assertTrue(!SpeedTest.getStateRunning())
        assertNull(finish)
    }

    @Test
    fun uploadRunsAfterTheDownloadTimerRaisedItsStopFlag() {
        // The download's timer leaves forceStopUpload raised when the upload is started. The
        // upload's thread used to see it raised now and then and start no worker.
        repeat(30) { run ->
            val server = connect()
            var update: Double? = null
            var finish: Double? = null
            SpeedTest.uploadTestUpdateCallback = { update = it }
            SpeedTest.uploadTestFinishCallback = { finish = it }
            SpeedTest.forceStopUpload = true
            SpeedTest.runUploadTest(server)
            await { update ?: finish }
            assertTrue("run $run: update $update, finish $finish", (update ?: 0.0) > 0.0)
            SpeedTest.forceStop()
            // Let this run's workers see the stop before the next run clears it
            Thread.sleep(250)
        }
    }
}
