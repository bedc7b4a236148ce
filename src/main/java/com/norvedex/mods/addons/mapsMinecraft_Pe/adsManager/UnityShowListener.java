/*
 * Show listener for the Unity interstitial that starts the given Intent after a show fails or
 * completes, so the ad does not block navigation. After a completed show it clears
 * interstitialReady. When AdmobManager.showInterstitial and FanAdsManager.fanAdLoaded are both
 * false, it also starts loading a FAN interstitial and a new Unity interstitial.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

// Callback for showing Interstitial
public final class UnityShowListener implements IUnityAdsShowListener
{
    public final Activity activity;
    public final Intent intent;
    public final InterstitialAdsManager manager;

    public UnityShowListener(final InterstitialAdsManager manager, final Activity ctx, final Intent i)
    {
        this.manager = manager;
        activity = ctx;
        intent = i;
    }

    @Override
    public final void onUnityAdsShowStart(String s) {}

    @Override
    public final void onUnityAdsShowClick(String s) {}

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1)
    {
        activity.startActivity(intent);
    }

    @Override
    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState)
    {
        activity.startActivity(intent);
        // Cleared because the shown ad is used up; only a later successful load sets it true
        // again.
        InterstitialAdsManager.interstitialReady = false;
        if (!AdmobManager.showInterstitial && !FanAdsManager.fanAdLoaded)
        {
            final FanAdsManager fan = new FanAdsManager();
            fan.loadInterstitial();
            manager.loadInterstitial(); // Reload the Unity interstitial
        }
    }
}
