/*
 * Checks the app's start against the local backend. settle waits until the fetched ads config,
 * settings and channel links sit in the ads_setting preferences; then the application's onCreate
 * is rerun and OneSignal's app id is read back. The second test drives the two response callbacks
 * by hand with a failed status.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe;

import static com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallbackAds;
import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallbackSettings;
import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelAds;
import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelSettings;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.AdsCallback;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.RestManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.SettingsCallback;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The start stores the ads config, settings and channel links, and hands the push id to OneSignal. */
    @Test
    public void startStoresBackendSettingsAndHandsPushIdToOneSignal() throws Exception {
        TestBackend.settle();
        // Each lookup uses "0" as its default, so a missing key fails the comparison rather than
        // passing by accident.
        assertEquals("admob-native-1", prefs().getString("native_admob_PREF_KEY", "0"));
        assertEquals("unity-game-1", prefs().getString("Id_Unity_PREF_KEY", "0"));
        assertEquals("iron", prefs().getString("FanOrIron_PREF_KEY", "0"));
        assertTrue(prefs().getString("privacy_policy", "0").contains("<p>This app stores"));
        assertEquals("https://www.youtube.com/@maps-channel", prefs().getString("url Youtube", "0"));
        assertEquals("video.png", prefs().getString("urlImgYoutube", "0"));

        // Reruns the existing application's onCreate now that the settings are stored, so the push
        // id it hands over is the fetched one.
        AppMain.instance.onCreate();
        // appId is static, so reflection reads it with get(null).
        Field appId = OneSignal.class.getDeclaredField("appId");
        appId.setAccessible(true);
        assertEquals("local-push-app", appId.get(null));
    }

    /** An answer whose status isn't "ok" leaves the stored settings as they were. */
    @Test
    public void failedStatusLeavesStoredSettings() throws Exception {
        TestBackend.settle();
        RestManager manager = new RestManager(RuntimeEnvironment.getApplication());
        CallbackAds ads = new CallbackAds();
        ads.status = "error";
        ads.ads = new ModelAds();
        ads.ads.fan_or_iron = "fan";
        // A null Call is passed because the callback receives the response directly; fan and other
        // differ from the stored iron and local-push-app, so any write would show.
        new AdsCallback(manager).onResponse(null, Response.success(ads));
        CallbackSettings settings = new CallbackSettings();
        settings.status = "error";
        settings.settings = new ModelSettings();
        settings.settings.onesignal_app_id = "other";
        new SettingsCallback(manager).onResponse(null, Response.success(settings));
        assertEquals("iron", prefs().getString("FanOrIron_PREF_KEY", "0"));
        assertEquals("local-push-app", prefs().getString("one_signal", "0"));
    }
}
