/*
 * Initialization listener that ignores both outcomes, so a Unity Ads setup started with it
 * triggers no follow-up load; the InterstitialAdsManager constructor passes it.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

// Listener for "onInitializationComplete" and "onInitializationFailed"
public final class DefaultInitListener implements IUnityAdsInitializationListener
{
    @Override
    public final void onInitializationComplete() {}

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s)
    {
    }
}
