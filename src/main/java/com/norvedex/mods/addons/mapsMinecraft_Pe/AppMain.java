/*
 * Application subclass that runs once per process before any activity starts. It publishes itself
 * through the static instance, sets up FileDownloader, builds the AdMob, Audience Network and
 * interstitial ad managers and starts an interstitial load. It then creates the preference store
 * and configures OneSignal with an app id read from that store.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.AdmobManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.FanAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.InterstitialAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.RestManager;
import com.onesignal.OneSignal;

public class AppMain extends Application {
    public static AppMain instance;
    public PreferenceStore preferences;
    public AdmobManager admobManager;
    public FanAdsManager fanAds;
    public InterstitialAdsManager interstitialAds;
    public int launchCount = 0;
    @Override
    public final void onCreate() { 
        super.onCreate();
        instance = this;
        FileDownloader.setup(this);
        admobManager = new AdmobManager(this);
        fanAds = new FanAdsManager(this);
        interstitialAds = new InterstitialAdsManager(this);
        interstitialAds.loadInterstitial();
        preferences = new PreferenceStore(this);

        try {
            RestManager restManager = new RestManager(this);
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
            OneSignal.initWithContext(this);
            // The OneSignal app id comes from the "one_signal" preference, so the preference store
            // must exist before this line; any exception in this block is dropped and startup
            // continues.
            OneSignal.setAppId(preferences.getString("one_signal"));
        } catch (Exception e) {
        }


    }
}
