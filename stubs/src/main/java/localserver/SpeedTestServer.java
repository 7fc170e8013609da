/*
 * Local speed test server: a replacement of the outside speed test servers on 127.0.0.1.
 * Serves the server list (entries pointing at itself), a download body paced to last through
 * the timed download phase, an upload endpoint that reads and discards the body, and the client
 * line (ip, lat, lon, isp) of the test configuration. Start it with main(port) or start(port);
 * then point SpeedTest.serversUrl, SpeedTest.fallbackServer and NetworkLocation.URL at
 * serversUrl(), serverEntry() and configUrl().
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SpeedTestServer {

    static final String SERVERS_PATH = "/api/js/servers";
    static final String UPLOAD_PATH = "/speedtest/upload.php";
    static final String DOWNLOAD_PATH = "/speedtest/random4000x4000.jpg";
    static final String CONFIG_PATH = "/speedtest-config.php";

    /** Download pace (4 MB/s, 32 Mbit/s) and how long one download body lasts at most. */
    static final long DOWNLOAD_BYTES_PER_SECOND = 4_000_000;
    static final long DOWNLOAD_MAX_MILLIS = 15_000;
    /** Upload pace of each connection (1.5 MB/s); the app uploads on four. */
    static final long UPLOAD_BYTES_PER_SECOND = 1_500_000;

    private static HttpServer server;
    private static ExecutorService executor;

    private SpeedTestServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String base = start(port);
        System.out.println("Local speed test server on " + base);
        System.out.println("SpeedTest.serversUrl = " + serversUrl());
        System.out.println("SpeedTest.fallbackServer = " + serverEntry());
        System.out.println("NetworkLocation.URL = " + configUrl());
    }

    /** Starts the server on 127.0.0.1 (port 0 takes any free port) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Each exchange on its own thread: a download lasts seconds while uploads go on.
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "speed-test-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext(SERVERS_PATH, ex -> reply(ex, "[" + serverEntry() + "]"));
        server.createContext(CONFIG_PATH, SpeedTestServer::config);
        server.createContext(DOWNLOAD_PATH, SpeedTestServer::download);
        server.createContext(UPLOAD_PATH, SpeedTestServer::upload);
        server.start();
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static String serversUrl() {
        return baseUrl() + SERVERS_PATH;
    }

    public static String configUrl() {
        return baseUrl() + CONFIG_PATH;
    }

    /** One server list entry, in the shape the list has, pointing at this server. */
    public static String serverEntry() {
        int port = server.getAddress().getPort();
        return "{\"url\":\"" + baseUrl() + UPLOAD_PATH + "\",\"lat\":\"0.0\",\"lon\":\"0.0\",\"distance\":0,"
                + "\"name\":\"Localhost\",\"country\":\"Local\",\"cc\":\"LO\",\"sponsor\":\"Local speed test server\","
                + "\"id\":\"1\",\"preferred\":0,\"https_functional\":0,\"host\":\"127.0.0.1:" + port + "\"}";
    }

    private static void config(HttpExchange ex) throws IOException {
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        reply(ex, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n"
                + "<client ip=\"" + ip + "\" lat=\"0.0\" lon=\"0.0\" isp=\"Local ISP\" isprating=\"3.7\""
                + " rating=\"0\" ispdlavg=\"0\" ispulavg=\"0\" loggedin=\"0\" country=\"LO\" />\n</settings>\n");
    }

    // Random bytes at a steady pace until the client goes away or the time is up
    private static void download(HttpExchange ex) throws IOException {
        byte[] chunk = new byte[16 * 1024];
        new Random().nextBytes(chunk);
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(200, 0);
        long start = System.nanoTime();
        long sent = 0;
        try (OutputStream out = ex.getResponseBody()) {
            while (elapsedMillis(start) < DOWNLOAD_MAX_MILLIS && !Thread.currentThread().isInterrupted()) {
                out.write(chunk);
                out.flush();
                sent += chunk.length;
                pace(start, sent, DOWNLOAD_BYTES_PER_SECOND);
            }
        } catch (IOException closedByClient) {
            // the client stopped reading
        } finally {
            ex.close();
        }
    }

    private static void upload(HttpExchange ex) throws IOException {
        long start = System.nanoTime();
        long read = 0;
        byte[] buffer = new byte[16 * 1024];
        try (InputStream in = ex.getRequestBody()) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                read += n;
                pace(start, read, UPLOAD_BYTES_PER_SECOND);
            }
        }
        reply(ex, "size=" + read);
    }

    private static void reply(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static long elapsedMillis(long startNanos) {
        return (System.nanoTime() - startNanos) / 1_000_000;
    }

    // Sleeps until `bytes` are due at the given rate
    private static void pace(long startNanos, long bytes, long bytesPerSecond) {
        long due = bytes * 1000 / bytesPerSecond - elapsedMillis(startNanos);
        if (due > 0) {
            try {
                Thread.sleep(due);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
