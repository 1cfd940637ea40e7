/*
 * Runs a separate JVM process that serves files from a temporary folder on port 443, and gives
 * tests helpers to write those files and to poll for conditions. start must come first, because it
 * creates the folder that serve, country and UpdateTest's copy write into.
 */
package com.example.icaculator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: runs stubs/server/Server.java on port 443 with a folder of the test's data. */
final class StandIn {
    static final String CODE = "YOUR_APP_CODE";
    private static Process process;
    static Path folder;

    private StandIn() {
    }

    static void start() throws Exception {
        folder = Files.createTempDirectory("stand-in");
        // Uses the JVM running the tests to launch the server source file, passing the port, the
        // served folder and a keystore with its store password. inheritIO sends the server's
        // output to the test log.
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/Server.java", "443",
                folder.toString(), "target/tls/server.p12", "changeit").inheritIO().start();
        for (int i = 0; i < 200; i++) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", 443), 200);
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("the stand-in server did not start");
    }

    static void stop() throws Exception {
        process.destroy();
        // Waiting for the process to exit matters, because the next class's start would otherwise
        // connect to this old process and return early.
        process.waitFor();
    }

    static void serve(String name, String text) throws Exception {
        Files.write(folder.resolve(name), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The country that ipinfo gives this machine (127.0.0.1), or none. */
    static void country(String country) throws Exception {
        serve("countries.txt", country == null ? "" : "127.0.0.1 " + country + "\n");
    }

    /** Idles the main looper until the condition holds, at most 20 seconds. */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            // Each round advances the emulated main looper by 100 ms and also sleeps 100 ms of
            // real time, so both posted callbacks and real network threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    static File downloadedConfig() {
        return new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "txt/base.txt");
    }
}
