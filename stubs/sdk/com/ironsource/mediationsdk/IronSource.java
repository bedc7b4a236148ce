// Stand-in for the IronSource mediation SDK, which no package registry serves: see README.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;

/** An empty or "0" app key fails; with any other, banners load. */
public class IronSource {
    /**
     * Init always completes and only stores the key; loadBanner copies it when called, so a banner
     * loaded before init fails.
     */
    private static String appKey;

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static void init(Activity activity, String key, InitializationListener listener) {
        appKey = key;
        post(listener::onInitializationComplete);
    }

    public static void onPause(Activity activity) {}

    public static void onResume(Activity activity) {}

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        final String key = appKey;
        post(() -> {
            if (key == null || key.isEmpty() || key.equals("0")) {
                banner.listener.onBannerAdLoadFailed(new IronSourceError(508, "Init failed"));
            } else {
                banner.setText("Ad: " + key);
                banner.listener.onBannerAdLoaded();
            }
        });
    }
}
