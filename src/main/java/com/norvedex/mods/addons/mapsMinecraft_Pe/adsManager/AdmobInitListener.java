/*
 * Starts the first AdMob interstitial load once MobileAds finishes initializing, calling back into
 * the AdmobManager it was built with.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdmobInitListener implements OnInitializationCompleteListener {

    public final AdmobManager admobManager;

    public AdmobInitListener(AdmobManager manager) {
        admobManager = manager;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        admobManager.loadInterstitial();
    }
}
