/*
 * After Unity Ads finishes initializing, loads the interstitial placement with
 * InterstitialReloadListener so interstitialReady reflects the result; a failed initialization is
 * ignored and leaves the flag unchanged.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener
{
    @Override
    public final void onInitializationComplete()
    {
        UnityAds.load("Interstitial_Android", new InterstitialReloadListener());
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String s)
    {
    }
}
