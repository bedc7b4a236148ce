/*
 * Records the interstitial load outcome in InterstitialAdsManager.interstitialReady: true after a
 * load, false after a failure; UnityInitListener uses it for the load that follows initialization.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class InterstitialReloadListener implements IUnityAdsLoadListener
{
    @Override
    public final void onUnityAdsAdLoaded(String s) {
        InterstitialAdsManager.interstitialReady = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        InterstitialAdsManager.interstitialReady = false;
    }
}
