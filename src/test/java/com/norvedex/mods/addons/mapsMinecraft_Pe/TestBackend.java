package com.norvedex.mods.addons.mapsMinecraft_Pe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in (stubs/backend) once for the whole test JVM, on the port of the
 * "server.url" property, and runs the main looper until a condition holds.
 */
public final class TestBackend {
    private TestBackend() {}

    public static synchronized void start() throws Exception {
        if (System.getProperty("backend.started") != null) return;
        int port = URI.create(System.getProperty("server.url")).getPort();
        Process process = new ProcessBuilder("java", "stubs/backend/MapsBackend.java", String.valueOf(port))
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("MapsBackend listening")) throw new IllegalStateException("backend: " + line);
        System.setProperty("backend.started", "true");
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
