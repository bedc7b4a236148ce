package com.norvedex.mods.addons.mapsMinecraft_Pe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.AdmobManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.FanAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.InterstitialAdsManager;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test host: starts the backend stand-in (stubs/backend) once for the whole test JVM, on the port of
 * the "server.url" property, and runs the main looper.
 */
public final class TestBackend {
    private TestBackend() {}

    /**
     * A system property marks the start because it is shared by the whole JVM, across Robolectric
     * sandboxes; synchronized keeps two starts from racing.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty("backend.started") != null) return;
        // server.url must carry a port; getPort returns -1 when the URL has none.
        int port = URI.create(System.getProperty("server.url")).getPort();
        Process process = new ProcessBuilder("java", "stubs/backend/MapsBackend.java", String.valueOf(port))
                .redirectErrorStream(true).start();
        // The backend process is stopped when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Blocks until the backend prints its first line; any other first line, or end of output,
        // fails the start.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("MapsBackend listening")) throw new IllegalStateException("backend: " + line);
        System.setProperty("backend.started", "true");
    }

    public static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", 0);
    }

    /**
     * Waits until the start fetches (ads config, settings, channel links) have landed, and clears
     * the ad state that static fields keep from an earlier test of the same sandbox.
     */
    public static void settle() throws Exception {
        start();
        // "0" is the default meaning not yet stored, so a backend value of "0" would never end the
        // wait.
        waitFor(() -> !prefs().getString("FanOrIron_PREF_KEY", "0").equals("0")
                && !prefs().getString("privacy_policy", "0").equals("0")
                && !prefs().getString("url Youtube", "0").equals("0"));
        AdmobManager.showInterstitial = false;
        FanAdsManager.fanAdLoaded = false;
        InterstitialAdsManager.interstitialReady = false;
        // UnityAds keeps its initialized flag in a private static field, reset through reflection.
        Field initialized = UnityAds.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
    }

    /** A map's counter ("views" or "downloads") as the backend holds it. */
    public static int count(String id, String key) throws Exception {
        URL url = new URL(System.getProperty("server.url") + "/api/v1/api.php?get_one_maps&id=" + id);
        try (InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("modelMaps").getInt(key);
        }
    }

    /** FileDownloader's service, which Robolectric never creates by itself, and free space (it reports none). */
    public static void startDownloadService() {
        // Registers 1024 blocks, all of them free and available, for the files directory.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1024, 1024, 1024);
        FileDownloader.getImpl().bindService();
        // bindService only requests the service by intent; Robolectric records it, and the service
        // is built from that intent by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, intent).create().startCommand(0, 1);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time; the looper clock is moved separately.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            // Each round moves the looper clock 100 ms and sleeps 10 ms of real time for network
            // threads.
            idle(100);
            Thread.sleep(10);
        }
    }
}
