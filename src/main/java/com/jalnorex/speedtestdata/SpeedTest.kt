/*
 * Measures a connection against speed test servers. runConnect fetches a server list, picks the
 * first entry whose ping host answers (else a built-in fallback, else null) and hands it to
 * connectedCallback; the caller then passes that AddressInfo to runPingTest, runDownloadTest and
 * runUploadTest. Each run works on its own thread, keeps its byte counters and times in shared
 * fields of this object, and posts progress and most results to the main looper. For download and
 * upload a separate timer thread raises the stop flags after five seconds and reports the final
 * speed from those counters itself, while forceStop halts every run and ends the timer without a
 * result.
 */
package com.jalnorex.speedtestdata

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONArray

private const val SERVERS_URL = "https://www.speedtest.net/api/js/servers"
private const val SERVER_NOT_READY = -1
/**
 * Passed to errorCallback when a download or upload worker fails; both tests use the same value.
 */
private const val DOWNLOAD_TEST_ERROR = -2
private const val UPLOAD_TEST_ERROR = -2

private const val MEGABIT_PER_SECONDS = 0
private const val MEGABYTE_PER_SECONDS = 1
private const val KILOBYTE_PER_SECONDS = 2

/**
 * Tells runLimitTimeTest which counters to turn into the final speed.
 */
private const val TEST_MODE_DOWNLOAD = 0
private const val TEST_MODE_UPLOAD = 1

object SpeedTest {
    // ------------------------------
    // ------------- Callback -------
    // ------------------------------
    var pingTestSuccessCallback:((Float, Float, Float) -> Unit)? = null
    /**
     * Rates given to the update and finish callbacks are in megabits per second, and these
     * callbacks are posted to the main thread.
     */
    var uploadTestUpdateCallback:((Double)->Unit)? = null
    var uploadTestFinishCallback:((Double)->Unit)? = null
    var downloadTestUpdateCallback:((Double)->Unit)? = null
    var downloadTestFinishCallback:((Double)->Unit)? = null
    /**
     * Unlike the others, called directly on the failing worker thread, not through the main
     * looper.
     */
    var errorCallback:((Int)->Unit)? = null
    /**
     * Receives null when neither a listed server nor the fallback answered.
     */
    var connectedCallback:((AddressInfo?)->Unit)? = null

    var dataType = 0

    // Settable addresses: the server list and the fixed fallback server entry (JSON).
    var serversUrl = SERVERS_URL
    /**
     * Parsed with Gson only when no listed server answers; if it is not valid JSON for
     * AddressInfo, getReadyServer reports null.
     */
    var fallbackServer =
        "{\"url\":\"http:\\/\\/speedtest.cnht.vn:8080\\/speedtest\\/upload.php\",\"lat\":\"20.9960\",\"lon\":\"105.8097\",\"distance\":8,\"name\":\"Hanoi\",\"country\":\"Vietnam\",\"cc\":\"VN\",\"sponsor\":\"BizFly Cloud - VCCorp\",\"id\":\"42537\",\"preferred\":0,\"https_functional\":1,\"host\":\"speedtest.cnht.vn.prod.hosts.ooklaserver.net:8080\"}"


    // ------------------------------
    // ------------- Flag -----------
    // ------------------------------
    @Volatile
    var forceStopUpload = false
    /**
     * Both stop flags are polled inside the worker loops and raised by the timer or forceStop;
     * volatile so a write from another thread is seen at the next check.
     */
    @Volatile
    var forceStopDownload = false
    /**
     * The active run's finish callbacks, kept so the timer thread can report the result when it
     * ends a test.
     */
    private var finishDownloadCallback: ((Double) -> Unit)? = null
    private var finishUploadCallback: ((Double) -> Unit)? = null
    /**
     * Counters and clocks shared by the worker threads and the timer; each test resets its own set
     * when it starts.
     */
    var downloadElapsedTime = 0.0
    var instantDownloadRate = 0.0
    var downloadedByte = 0.0
    var startTime: Long = 0
    var endTime: Long = 0
    var uploadedByte = 0.0
    var instantUploadRate = 0.0
    var firstTime: Long = 0
    /**
     * Set only by forceStop() and cleared by runConnect; while set, the timer gives no result and
     * the connect and ping results are dropped.
     */
    private var forceStop = false
    private var isRunningConnect = false
    private var isRunningDownloadTest = false
    private var isRunningPingTest = false
    private var isRunningUploadTest = false

    /**
     * Ends a download or upload test after timeOutInMillis by raising both stop flags and
     * reporting the speed itself, unless forceStop comes first.
     */
    private fun runLimitTimeTest(type: Int, timeOutInMillis: Long){
        // 5,000 ms gives 500 ticks of a 10 ms sleep, so about five seconds plus scheduling delay;
        // checking forceStop each tick ends the wait within about 10 ms of a stop.
        val timeOutCount = (timeOutInMillis / 10)
        var count = timeOutCount
        Thread{
            while (count > 0 && !forceStop){
                count --
                Thread.sleep(10)
            }
            // The workers see these at their next check and return without reporting, leaving the
            // result to the code below.
            forceStopDownload = true
            forceStopUpload = true

            if(!forceStop){
                when(type){
                    TEST_MODE_DOWNLOAD -> {
                        endTime = System.currentTimeMillis()
                        // Example: 6,250,000 bytes in 5.0 s is 50,000,000 bits, or 10 Mbit/s;
                        // unlike upload, this figure is not rounded.
                        downloadElapsedTime = ((endTime - startTime) / 1000.0)
                        val downloadSpeed = downloadedByte * 8 / 1000000.0 / downloadElapsedTime
                        Log.i("AIKO", "downloadedByte: $downloadSpeed + $downloadedByte + $downloadElapsedTime")
                        finishDownloadCallback?.let { it(downloadSpeed) }
                        Log.i("AIKO", "End download test: $finishDownloadCallback")
                    }
                    TEST_MODE_UPLOAD -> {
                        // Measured from firstTime, the moment startUploadTest reset its counters.
                        val elapsed = (System.currentTimeMillis() - firstTime) / 1000.0
                        val speed = round(uploadedByte * 8 / 1000000.0 / elapsed, 2)
                        finishUploadCallback?.let { it(speed) }
                        Log.i("AIKO", "End upload test: $finishUploadCallback")
                    }
                }
            }

        }.start()
    }

    // ------------------------------
    // ------------- Public ---------
    // ------------------------------

    fun runConnect(){
        // Clearing every stop flag here lets a new session run after an earlier forceStop.
        isRunningConnect = true
        forceStop = false
        forceStopDownload = false
        forceStopUpload = false

        val handler = Handler(Looper.getMainLooper())
        Thread {
            // fetchAddress and getReadyServer both work synchronously on this thread, so the
            // nested callbacks run in order on it.
            fetchAddress {
                getReadyServer(it) {
                    if(it != null){
                        Log.i("AIKO", "${it.url} - ${it.name} - ${it.sponsor}")
                    }
                    isRunningConnect = false
                    handler.post {
                        // Checked when the post runs on the main thread, so a stop during the
                        // probing drops the chosen server.
                        if(!forceStop){
                            connectedCallback?.let { func ->
                                func(it)
                            }
                        }
                    }
                }
            }
        }.start()
    }

    fun runUploadTest(addressInfo: AddressInfo){
        isRunningUploadTest = true
        val handler = Handler(Looper.getMainLooper())
        forceStopUpload = false
        Thread {
                startUploadTest(
                    uploadTimeOutInSeconds = 10,
                    addressInfo = addressInfo,
                    errorCallback = {
                        forceStop()
                        isRunningUploadTest = false
                        errorCallback?.let{
                                // forceStop() above also ends the timer early, so an error is
                                // reported instead of a finish, and on this worker thread.
                                func -> func(UPLOAD_TEST_ERROR)
                        }
                    },
                    updateCallback = {
                        handler.post {
                            uploadTestUpdateCallback?.let{ func -> func(it)}
                        }
                    }){
                    // This lambda is also stored as finishUploadCallback, so the timer reaches it
                    // too when it ends the test at five seconds.
                    isRunningUploadTest = false
                    handler.post {
                        uploadTestFinishCallback?.let{ func -> func(it)}
                    }
                }
        }.start()

        // Started right after the worker; at five seconds it stops the workers, which have their
        // own ten second limit, and reports the upload speed.
        runLimitTimeTest(TEST_MODE_UPLOAD, 5 * 1000) // 5s
    }

    fun runDownloadTest(addressInfo: AddressInfo){
        isRunningDownloadTest = true
        val handler = Handler(Looper.getMainLooper())
        Thread {
                startDownloadTest(
                    downloadTimeOutInSeconds = 10,
                    addressInfo = addressInfo,
                    errorCallback = {
                        forceStop()
                        isRunningDownloadTest = false
                        errorCallback?.let{
                            func -> func(DOWNLOAD_TEST_ERROR)
                        }
                    },
                    updateCallback = {
                        handler.post {
                            downloadTestUpdateCallback?.let{ func -> func(it)}
                        }
                    }){
                    // Stored as finishDownloadCallback as well, so the timer reports through this
                    // same lambda.
                    isRunningDownloadTest = false
                    handler.post {
                        downloadTestFinishCallback?.let{ func -> func(it)}
                    }
                }
        }.start()
        forceStopDownload = false
        // Same five second limit as upload; the download worker's own limit is ten seconds.
        runLimitTimeTest(TEST_MODE_DOWNLOAD, 5 * 1000) // 5s
    }

    fun runPingTest(addressInfo: AddressInfo){
        isRunningPingTest = true
        val handler = Handler(Looper.getMainLooper())
        Thread {
            // Runs the system ping with three requests and posts average, jitter and loss to the
            // main thread.
            startPingTest(
                pingCount = 3,
                addressInfo = addressInfo
            ) { average, jitter, packetLoss ->
                isRunningPingTest = false
                handler.post {
                    pingTestSuccessCallback?.let{ func -> func(average, jitter, packetLoss)}
                }
            }
        }.start()
    }


    // get AddressInfo list
    private fun fetchAddress( successCallback:(List<AddressInfo>)->Unit ){
        // Collects what was parsed; it may end up empty or, if parsing fails partway, hold only
        // the earlier entries.
        val addressInfoList = mutableListOf<AddressInfo>()
        // 1. Get AddressList
        try {
            val speedTestAddress = URL(serversUrl)
            val urlConnection = speedTestAddress.openConnection() as HttpURLConnection
            // Fifteen seconds each for connecting and for reading, so a silent server cannot hold
            // this thread indefinitely.
            urlConnection.connectTimeout = 15000
            urlConnection.readTimeout = 15000

            // Any other status leaves the list empty without an error.
            if (urlConnection.responseCode == 200) {
                val bf = BufferedReader(InputStreamReader(urlConnection.inputStream))
                var line = bf.readLine()
                val dataAsText = StringBuilder()
                while (line != null) {
                    dataAsText.append(line)
                    line = bf.readLine()
                }

                bf.close()
                val data = dataAsText.toString()

                val gson = Gson()
                // The body must be one JSON array; each element is turned back into text and
                // mapped onto AddressInfo by Gson.
                val jsonArray = JSONArray(data)
                run {
                    var i = 0; val len = jsonArray.length()
                    while (i < len) {
                        val aInfo = gson.fromJson(
                            jsonArray.getJSONObject(i).toString(),
                            AddressInfo::class.java
                        )
                        addressInfoList.add(aInfo)
                        i++
                    }
                }

            }
        } catch (e: java.lang.Exception) {
            Log.i("AIKO", "fetchAddress: $e")
        }

        // Called on every path, so getReadyServer runs even with an empty list and then tries the
        // fallback.
        successCallback(addressInfoList)
    }

    // get 1 available address
    private fun getReadyServer(
        addressInfoList: List<AddressInfo>,
        completeCallback: (AddressInfo?) -> Unit
    ) {
        // List order decides: the first entry whose host answers within 500 ms wins, so n silent
        // hosts cost about n half-seconds plus name lookups.
        for (addressInfo in addressInfoList) {
            try {
                // A name that cannot be resolved throws here and the entry is skipped.
                val inetAddress = InetAddress.getByName(addressInfo.pingUrl)
                if (inetAddress.isReachable(500)) {
                    completeCallback(addressInfo)
                    return
                }
            } catch (e: java.lang.Exception) {
                Log.i("AIKO", e.toString())
            }
        }

        // Haven't 1 available server
        try {
            val gson = Gson()
            val cnhtServer = gson.fromJson(fallbackServer, AddressInfo::class.java)
            val inetAddress = InetAddress.getByName(cnhtServer.pingUrl)
            if (inetAddress.isReachable(500)) {
                completeCallback(cnhtServer)
            } else {
                // No listed server and no fallback answered; connectedCallback then gets null.
                completeCallback(null)
            }
        } catch (e: java.lang.Exception) {
            completeCallback(null)
        }
    }

    // ping
    private fun startPingTest(
        pingCount: Int,
        addressInfo: AddressInfo,
        completeCallback: (Float, Float, Float) -> Unit
    ) {
        val pingCmd = "ping"
        val process: Process

        var avg = 0f
        var jitter = 0f
        var packet = 0f

        try {
            // Error output is merged into stdout so unreachable or unknown host messages reach the
            // loop below.
            process = ProcessBuilder(pingCmd, "-c $pingCount", addressInfo.pingUrl).redirectErrorStream(true).start()
            val bf = BufferedReader(InputStreamReader(process.inputStream))
            var line = bf.readLine()
            while (line != null && !forceStop) {
                // Example: "rtt min/avg/max/mdev = 10.1/12.5/15.0/2.1 ms" splits on slashes into
                // seven parts, so part 4 is the average 12.5 and part 6, "2.1 ms", gives the
                // deviation 2.1 used as jitter.
                if (line.startsWith("rtt ")) {
                    val seq = line.split("/")
                    avg = seq[4].toFloat()
                    jitter = seq[6].replace(" ms", "").toFloat()
                    break
                }

                // The loss line comes before the rtt line in ping's summary, so packet is set
                // before the break above. Example: "3 packets transmitted, 3 received, 0% packet
                // loss, time 2003ms" gives part 2, " 0% packet loss", and so 0.
                if (line.contains("packet loss")) {
                    val segment = line.split(",")
                    packet = segment[2].replace("packet loss", "")
                        .replace("%", "")
                        .trim()
                        .toFloat()
                }

                // Stops reading on host failures, leaving avg and jitter at 0.
                if(line.contains("Unreachable") || line.contains("Unknown") || line.contains("%100 packet loss")){
                    break
                }

                line = bf.readLine()
            }

            // Destroying the process also ends a ping still running after a break.
            process.destroy()
            bf.close()

            // On a normal finish nothing is reported if forceStop was raised meanwhile.
            if(!forceStop){
                completeCallback(avg,jitter,packet)
            }

        } catch (e: java.lang.Exception) {
            Log.i("AIKO", e.toString())
            // The failure path reports whatever was parsed so far, zeros by default, and does so
            // even after forceStop; a loss field that is not a number, for example, lands here.
            completeCallback(avg,jitter,packet)
        }
    }

    private fun startDownloadTest(
        downloadTimeOutInSeconds: Int,
        addressInfo: AddressInfo,
        errorCallback: (String) -> Unit,
        updateCallback: (Double) -> Unit,
        finishCallback: (Double) -> Unit
    ) {
        finishDownloadCallback = finishCallback
        val url = addressInfo.downloadUrl
        val urlList: MutableList<String?> = ArrayList()
        var i = 0
        // Ten copies of the same URL are fetched one after another, so reading continues if one
        // file ends before the time limit.
        while (i < 10) { urlList.add(url); i++ }

        // Reset before any request; the timer thread computes its final speed from these same
        // fields.
        startTime = System.currentTimeMillis()
        endTime = 0
        downloadElapsedTime = 0.0
        instantDownloadRate = 0.0
        downloadedByte = 0.0
        var hasError = false
        for (urlString in urlList) {
            // Once the timer or forceStop raises the flag, no further copy is requested.
            if (forceStopDownload) break
            try {
                val serverUrl = URL(urlString)
                val connection = serverUrl.openConnection() as HttpURLConnection
                connection.connect()
                // A non-200 reply is skipped without an error, and the loop moves to the next
                // copy.
                if (connection.responseCode == 200) {
                    val buffer = ByteArray(2048)
                    val input = connection.inputStream
                    var bytesRead = input.read(buffer)
                    while (bytesRead > -1) {
                        if (forceStopDownload) break
                        downloadedByte += bytesRead.toDouble()
                        endTime = System.currentTimeMillis()
                        downloadElapsedTime = (endTime - startTime) / 1000.0
                        // Rate over the whole run so far, rounded to two places; with zero elapsed
                        // seconds the division gives infinity and round returns 0.0.
                        instantDownloadRate =
                            if (downloadedByte >= 0) round(
                                downloadedByte * 8 / 1000000.0 / downloadElapsedTime,
                                2
                            ) else 0.0
                        // The next read happens before the update, so a stop raised during that
                        // read suppresses the update.
                        bytesRead = input.read(buffer)
                        if(!forceStopDownload){
                            updateCallback(instantDownloadRate)
                        }
                        // Elapsed time counts from startTime across all copies, so after ten
                        // seconds each remaining copy reads one buffer before breaking here.
                        if (downloadElapsedTime >= downloadTimeOutInSeconds) break
                    }
                    input.close()
                }
            } catch (e: Exception) {
                Log.i("AIKO", e.toString())
                hasError = true
                break
            }
        }

        // A stopped run returns silently; the timer or the caller of forceStop owns the outcome.
        if(forceStopDownload){
            Log.i("AIKO", "forceStop download")
            return
        }

        // Any exception ends all copies; runDownloadTest's error lambda then calls forceStop so
        // the timer gives no result.
        if(hasError){
            errorCallback("")
            return
        }


        endTime = System.currentTimeMillis()
        downloadElapsedTime = (endTime - startTime) / 1000.0
        // Not rounded, like the timer's download figure; e.g. 12,500,000 bytes in 10.0 s gives 10
        // Mbit/s.
        val downloadSpeed = downloadedByte * 8 / 1000000.0 / downloadElapsedTime
        Log.i("AIKO", "downloadedByte: $downloadSpeed + $downloadedByte + $downloadElapsedTime")

        finishCallback(downloadSpeed)
    }

    private fun startUploadTest(
        uploadTimeOutInSeconds: Int,
        addressInfo: AddressInfo,
        errorCallback: (String) -> Unit,
        updateCallback: (Double) -> Unit,
        finishCallback: (Double) -> Unit
        ) {
        finishUploadCallback = finishCallback
        val numThreads = 4
        // Four workers upload in parallel; this thread waits for all of them below.
        val threadPool = Executors.newFixedThreadPool(numThreads)

        val bufSizeKb = 1024
        val testUrl = addressInfo.uploadUrl
        uploadedByte = 0.0
        instantUploadRate = 0.0
        // firstTime is the base for the final and the timer's speed; each worker also keeps its
        // own start for the live rate.
        firstTime = System.currentTimeMillis()
        var except = false
        Log.i("AIKO", "startUploadTest: $bufSizeKb")
        var t = 0
        while (t < numThreads) {
            if(!forceStopUpload) {
                threadPool.execute(
                    Runnable {
                        val serverUrl = URL(testUrl)
                        val startTimeToRead = System.currentTimeMillis()
                        var chunkSizeKb = 0
                        while (true) {
                            if(forceStopUpload) // interupted
                                break
                            // grow the request size in 60 KB steps, then settle at bufSizeKb
                            if (chunkSizeKb < bufSizeKb) {
                                chunkSizeKb += 60
                            } else if (chunkSizeKb > bufSizeKb) chunkSizeKb = bufSizeKb
                            // Worked sizes: 60, 120 and so on up to 1020 KB over the first 17
                            // requests, 1080 KB on the 18th, then 1024 KB (1,048,576 bytes) from
                            // the 19th on.
                            val bufSize = chunkSizeKb * 1024
                            try {
                                val body = ByteArray(bufSize)
                                val connection = serverUrl.openConnection() as HttpURLConnection
                                connection.doOutput = true
                                connection.requestMethod = "POST"
                                connection.setRequestProperty("Connection", "Keep-Alive")
                                connection.connect()
                                val out = DataOutputStream(connection.outputStream)
                                out.write(body, 0, bufSize)
                                out.flush()
                                try {
                                    // Asking for the response code sends the buffered body and
                                    // waits for the reply; a failure here is ignored, so the chunk
                                    // is still counted.
                                    connection.responseCode
                                } catch (ex: Exception) {
                                }
                                uploadedByte += bufSize.toDouble()
                                val elapsed = (System.currentTimeMillis() - startTimeToRead) / 1000.0
                                // The live rate divides the bytes of all workers by this worker's
                                // own elapsed time; e.g. 2,500,000 bytes after 2.0 s is 10 Mbit/s.
                                instantUploadRate = if (uploadedByte >= 0) round(
                                    uploadedByte * 8 / 1000000.0 / elapsed,
                                    2
                                ) else 0.0
                                if(!forceStopUpload){
                                    updateCallback(instantUploadRate)
                                }
                                out.close()
                                connection.disconnect()
                                // The per-worker ten second limit; a timer-ended run stops sooner
                                // through forceStopUpload.
                                if (elapsed >= uploadTimeOutInSeconds) break
                            } catch (e: java.lang.Exception) {
                                // Any failed request ends this worker and marks the run as failed,
                                // unless a stop flag is raised by the time the pool finishes.
                                except = true
                                break
                            }
                        }
                    })
            }
            t++
        }
        // shutdown lets queued workers finish; polling every 100 ms keeps this thread here until
        // all have ended.
        threadPool.shutdown()
        while (!threadPool.isTerminated) {
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
            }
        }

        // As with download, a stopped run leaves the result to the timer or to forceStop.
        if(forceStopUpload){
            Log.i("AIKO", "forceStop upload")
            return
        }

        if (except) {
            errorCallback("")
            return
        }


        val elapsed = (System.currentTimeMillis() - firstTime) / 1000.0
        // Averaged over the whole run from firstTime and rounded to two places.
        val speed = round(uploadedByte * 8 / 1000000.0 / elapsed, 2)
        finishCallback(speed)
    }

    private fun round(number: Double, decimalPlace: Int): Double {
        // A negative decimalPlace throws IllegalArgumentException before any rounding.
        require(decimalPlace >= 0)
        val bd: BigDecimal
        bd = try {
            // BigDecimal rejects NaN and infinities, for example a rate from zero elapsed seconds,
            // so those give 0.0.
            BigDecimal(number)
        } catch (e: java.lang.Exception) {
            return 0.0
        }
        // HALF_UP on the exact binary value of number; e.g. 3.14159 with two places gives 3.14.
        return bd.setScale(decimalPlace, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Clears the running flags at once and raises every stop flag; threads already running notice
     * at their next check, and the timer ends without reporting.
     */
    fun forceStop(){
        isRunningConnect = false
        isRunningDownloadTest = false
        isRunningPingTest = false
        isRunningUploadTest = false
        forceStop = true
        forceStopDownload = true
        forceStopUpload = true
    }

    /**
     * True while any running flag is set; each run raises its flag at start, its worker's finish
     * or error lambda lowers it, and forceStop lowers all.
     */
    fun getStateRunning(): Boolean{
        return isRunningConnect || isRunningDownloadTest || isRunningPingTest || isRunningUploadTest
    }
}
