/*
 * A load writes the ad and two static flags that every manager shares: showInterstitial says
 * whether an ad is ready, and interstitialLoading is cleared on either outcome so another load may
 * start.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded AdMob interstitial on the manager; when it closes, the map that PendingLaunch holds
 * opens and the next interstitial loads.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdmobManager manager;

    public InterstitialLoadCallback(AdmobManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        manager.interstitialAd = interstitialAd;
        AdmobManager.showInterstitial = true;
        AdmobManager.interstitialLoading = false;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                manager.interstitialAd = null;
                // The manager's adListener must hold a PendingLaunch by the time the ad closes, or
                // this cast throws; the ad field is cleared first so the dismissed ad is not shown
                // again.
                PendingLaunch pending = (PendingLaunch) manager.adListener;
                pending.activity.startActivity(pending.intent);
                // Each close starts the next load, so one interstitial is kept in reserve.
                manager.loadInterstitial();
            }
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.interstitialAd = null;
        AdmobManager.showInterstitial = false;
        AdmobManager.interstitialLoading = false;
    }
}
