/*
 * Load listener for interstitials requested while the SDK is already initialized: a successful
 * load sets InterstitialAdsManager.interstitialReady to true, and any load failure sets it to
 * false.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

// Listener for "onUnityAdsAdLoaded" and "onUnityAdsFailedToLoad"
public final class UnityLoadListener implements IUnityAdsLoadListener
{
    @Override
    public final void onUnityAdsAdLoaded(String s)
    {
        InterstitialAdsManager.interstitialReady = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1)
    {
        InterstitialAdsManager.interstitialReady = false;
    }
}
