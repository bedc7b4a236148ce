/*
 * Wraps Audience Network banners, native ads and interstitials, reading unit ids from
 * PreferenceStore. MapsAdapter checks the static fanAdLoaded flag before asking it to show an
 * interstitial. The static pendingLaunch records the activity and intent that are started when
 * that interstitial closes. Interstitial load errors fall back to loading or initializing Unity
 * Ads. Dismissal reloads only while the AdMob flag is off.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;
import com.unity3d.ads.UnityAds;

public final class FanAdsManager {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static PreferenceStore dbHelper;
    /**
     * Set true by the interstitial listener on load, and false on error or when showInterstitial
     * is called.
     */
    public static boolean fanAdLoaded;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    /**
     * Static so the listener created in loadInterstitial can reach the launch recorded by
     * showInterstitial.
     */
    public static PendingCallback pendingLaunch;

    public FanAdsManager() {
    }

    public FanAdsManager(Context context) {
        appContext = context;
        dbHelper = new PreferenceStore(appContext);
        AudienceNetworkAds.initialize(appContext);
    }

    public final void loadInterstitial(){
        // Each call builds a fresh InterstitialAd and replaces the previous one in the field.
        interstitialAd = new InterstitialAd(appContext, dbHelper.getString("inter_fan_PREF_KEY"));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                ((FanPendingLaunch) pendingLaunch).activity.startActivity(((FanPendingLaunch) pendingLaunch).intent);
                // Reloads the interstitial only while AdmobManager.showInterstitial is false.
                if (!AdmobManager.showInterstitial)
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                fanAdLoaded = false;
                // Falls back to Unity only if it has no interstitial ready: load when Unity is
                // initialized, otherwise initialize it with the stored id, defaulting to "0".
                if (!InterstitialAdsManager.interstitialReady) {
                    if (UnityAds.isInitialized())
                        UnityAds.load("Interstitial_Android",new UnityLoadListener());
                    else {
                        // Uses the context held statically by InterstitialAdsManager, not this
                        // manager's appContext.
                        Context context = InterstitialAdsManager.context;
                        SharedPreferences store = context.getSharedPreferences("ads_setting",Context.MODE_PRIVATE);
                        UnityAds.initialize(context,store.getString("Id_Unity_PREF_KEY","0"),false,new UnityInitListener());
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                fanAdLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }


    public final void showInterstitial(Activity activity, Intent intent) {
        // Cleared before showing, so MapsAdapter does not pick this branch again until another
        // load succeeds.
        fanAdLoaded = false;
        try {
            if (interstitialAd != null) interstitialAd.show();
            else {
                try {
                    // With no Audience Network interstitial, a new InterstitialAdsManager is
                    // handed to UnityShowListener to show a Unity interstitial instead.
                    final InterstitialAdsManager unityInter = new InterstitialAdsManager();
                    UnityAds.show(activity,"Interstitial_Android",
                           new UnityShowListener(unityInter,activity,intent));
                } catch (Exception e) {
                   activity.startActivity(intent);
                }
            }
        } catch (Exception ex) {
            // A failing show call opens the map directly instead.
            activity.startActivity(intent);
        }
        // Recorded after the show attempt on every path; the dismissal handler in loadInterstitial
        // casts it back to FanPendingLaunch to start the map.
        pendingLaunch = new FanPendingLaunch(activity, intent);
    }

    /**
     * Loads an Audience Network banner into the container.
     */
    public final void showBanner(Activity activity, RelativeLayout container) {
        // The banner is added to the container before loading, so the container holds the view
        // whether or not the load succeeds.
        adView = new AdView(activity, dbHelper.getString("banner_fan_PREF_KEY"), AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FanLogListener()).build());
    }

    /**
     * Loads an Audience Network native ad; FanNativeAdListener shows it in the activity.
     */
    public final void showNative(Activity activity) {
        nativeAd = new NativeAd(activity, dbHelper.getString("native_fan_PREF_KEY"));
        // The listener receives this manager so it can compare the loaded ad with the current
        // nativeAd field.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FanNativeAdListener(this, activity)).build());
    }

    /**
     * Audience Network banners have nothing to pause.
     */
    public final void onPause() {
    }

    public final void onDestroy() {
        // Null checks cover ads never created, since these fields are set only by showBanner and
        // showNative.
        if (adView != null) adView.destroy();
        if (nativeAd != null) nativeAd.destroy();
    }

    /**
     * Has no methods; FanPendingLaunch implements it.
     */
    public interface PendingCallback {
    }

}
