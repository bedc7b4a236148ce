/*
 * Drives Unity Ads: it initializes the SDK with the game ID stored under "Id_Unity_PREF_KEY" in
 * the "ads_setting" preferences, then loads the "Interstitial_Android" and "Rewarded_Android"
 * placements. Interstitial load results land in the static interstitialReady flag, which the load
 * and show listeners write. Rewarded load results go to rewardListener, and a completed rewarded
 * show reaches coinsCallback through RewardAdShowCallback. When the SDK is not yet initialized,
 * each load method initializes it first and loads from the completion callback.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class InterstitialAdsManager
{
    /**
     * Starts false and is changed only by the load and show listeners; because it is static, every
     * manager instance sees the same value.
     */
    public  static boolean interstitialReady = false;
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public RewardAdListener coinsCallback;
    public RewardAdStateListener rewardListener;

    public InterstitialAdsManager() {}

    public InterstitialAdsManager(Context context)
    {
        final SharedPreferences sp = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
        InterstitialAdsManager.context = context;
        UnityAds.initialize(context, sp.getString("Id_Unity_PREF_KEY", "0"), false, new DefaultInitListener());
    }

    public final void loadInterstitial()
    {
        if (UnityAds.isInitialized()) UnityAds.load("Interstitial_Android", new UnityLoadListener());
        else
        {
            final SharedPreferences sp = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
            UnityAds.initialize(context, sp.getString("Id_Unity_PREF_KEY", "0"),false, new UnityInitListener());
        }
    }

    public final void loadRewarded(RewardAdStateListener loadListener)
    {
        // Kept in a field rather than captured, so the anonymous callbacks report to whatever
        // listener the most recent call set, even for a load started earlier.
        rewardListener = loadListener;
        if(UnityAds.isInitialized()) UnityAds.load("Rewarded_Android", new IUnityAdsLoadListener()
        {
            @Override
            public void onUnityAdsAdLoaded(String s) {rewardListener.onRewardLoaded();}

            @Override
            public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {rewardListener.onRewardFailed();}
        });
        else
        {
            final SharedPreferences sp = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
            UnityAds.initialize(context, sp.getString("Id_Unity_PREF_KEY", "0"), false, new IUnityAdsInitializationListener()
            {
                @Override
                public void onInitializationComplete()
                {
                    UnityAds.load("Rewarded_Android", new IUnityAdsLoadListener()
                    {
                        @Override
                        public void onUnityAdsAdLoaded(String s) {rewardListener.onRewardLoaded();}
                        @Override
                        public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {rewardListener.onRewardFailed();}
                    });
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s)
                {
                    // A failed initialization is reported as a reward failure, so callers handle a
                    // single failure path.
                    rewardListener.onRewardFailed();
                }
            });
        }
    }

    public interface RewardAdStateListener
    {
        void onRewardLoaded();
        void onRewardFailed();
    }

    public interface RewardAdListener {void onRewardGranted();}
}
