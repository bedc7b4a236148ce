/*
 * Sets up IronSource for one activity and loads banners into a given container. The constructor
 * builds an InterstitialAdsManager from the application context and then initializes IronSource
 * with the app key stored in PreferenceStore. onPause forwards the activity's pause to IronSource.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;

public final class IronSourceManager {

    public Activity activity;
    public PreferenceStore dbHelper;


    public IronSourceManager(Activity act) {
        activity = act;
        dbHelper = new PreferenceStore(act.getApplicationContext());
        // Built only for its constructor's effects; the object itself is not kept.
        new InterstitialAdsManager(act.getApplicationContext());
        IronSource.init(act, dbHelper.getString("app_key_PREF_KEY"), new IronSourceInitListener());
    }

    /**
     * Loads an IronSource banner into the container; IronSourceBannerListener empties it on failure.
     */
    public final void loadBanner(RelativeLayout container) {
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        container.addView(banner);
        banner.setBannerListener(new IronSourceBannerListener(container));
        // Attaching the listener before loadBanner ensures load results reach
        // IronSourceBannerListener.
        IronSource.loadBanner(banner);
    }

    public final void onPause() {
        IronSource.onPause(activity);
    }
}
