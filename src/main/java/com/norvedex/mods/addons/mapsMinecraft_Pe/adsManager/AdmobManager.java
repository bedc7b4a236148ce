/*
 * Wraps AdMob interstitial, rewarded and native ads, reading each ad unit id from PreferenceStore.
 * The context constructor stores the context and store statically and then initializes MobileAds,
 * whose completion listener begins the first interstitial load. Static flags (showInterstitial,
 * interstitialLoading) are shared with MapsAdapter and FanAdsManager to coordinate which network
 * shows next. Loaded rewarded and interstitial ads sit in instance fields until shown. Callers
 * receive results through the small LoadCallback and RewardListener interfaces.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;

public final class AdmobManager {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static PreferenceStore dbHelper;
    /**
     * Static so MapsAdapter and FanAdsManager can read them without holding this instance;
     * MapsAdapter clears showInterstitial each time it shows an AdMob interstitial.
     */
    public static boolean showInterstitial,interstitialLoading;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;


    public ShowCallback adListener;
    public LoadCallback loadCallback;
    public RewardListener rewardListener;

    public AdmobManager(Context context) {

        // appContext and dbHelper are set before initialize because its completion listener calls
        // loadInterstitial, which reads both.
        appContext = context;
        dbHelper = new PreferenceStore(appContext);
        MobileAds.initialize(appContext,new AdmobInitListener(this));


    }

    /**
     * Leaves the static context and store untouched, so loads on such an instance depend on an
     * earlier context constructor call.
     */
    public AdmobManager() {
    }


    public interface RewardListener {
        void onEarned();
    }

    /**
     * Has no methods; PendingLaunch implements it to carry the activity and intent for the
     * interstitial MapsAdapter shows.
     */
    public interface ShowCallback {
    }

    public interface LoadCallback {
        void onLoaded();

        void onFailed();
    }


    public final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load outcome is handled by InterstitialLoadCallback, which receives this manager.
        InterstitialAd.load(appContext, dbHelper.getString("inter_admob_PREF_KEY"), adRequest, new InterstitialLoadCallback(this));
        AdmobManager.interstitialLoading = true;


    }


    /**
     * The callback is stored in a field that the anonymous load callback reads on completion. A
     * second call before the first finishes therefore routes both results to the newer callback.
     */
    public final void loadRewardedAd(LoadCallback listener) {
        loadCallback = listener;
        final AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(appContext, dbHelper.getString("reward_admob_PREF_KEY"), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                rewardedAd = null;
                loadCallback.onFailed();
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
                AdmobManager.this.rewardedAd = rewardedAd;
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Clearing the ad on dismissal makes showRewardedAd a no-op until
                        // loadRewardedAd succeeds again.
                        AdmobManager.this.rewardedAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                });
                // The caller is notified once the ad is stored, so it may show it from onLoaded.
                loadCallback.onLoaded();

            }
        });

    }


    /**
     * Loads one native ad with the unit id stored under "native_admob_PREF_KEY".
     */
    public final void loadNativeAd(ModelNativeAdListener listener) {
        // The listener serves as both the native-ad receiver and the general ad listener, which
        // ModelNativeAdListener combines in one type.
        new AdLoader.Builder(appContext, dbHelper.getString("native_admob_PREF_KEY"))
                .forNativeAd(listener)
                .withAdListener(listener)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }


    public final void showRewardedAd(final Activity activity, RewardListener listener) {
        this.rewardListener = listener;
        // With no loaded ad nothing is shown and the reward listener is never called.
        if (rewardedAd != null) {
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Reads the field at reward time, so the listener from the most recent
                    // showRewardedAd call receives it.
                    rewardListener.onEarned();
                }
            });
        }
    }


}
