/*
 * Unity Ads show listener for the rewarded placement: coins are granted through the manager's
 * coinsCallback only when a show ends in the COMPLETED state, and any other completion state shows
 * a short toast instead. Start, click and failure events do nothing.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import android.app.Activity;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

// Callback for reward video
public final class RewardAdShowCallback implements IUnityAdsShowListener
{
    public final Activity activity;
    public final InterstitialAdsManager manager;

    public RewardAdShowCallback(final InterstitialAdsManager manager, final Activity activity)
    {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsShowStart(String s) {}

    @Override
    public final void onUnityAdsShowClick(String s) {}

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {}

    @Override
    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState)
    {
        // The manager's coinsCallback must be set before the ad is shown, since it is called here
        // without a null check.
        if (unityAdsShowCompletionState.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED))
            manager.coinsCallback.onRewardGranted();
        else
        {
            Toast toast = Toast.makeText(activity.getApplicationContext(), "SORRY You Can't Get Coins",Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
