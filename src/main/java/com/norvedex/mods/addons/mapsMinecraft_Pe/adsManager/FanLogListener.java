/*
 * FanAdsManager.showBanner attaches it to banner loads, so a successful or failed banner load
 * leaves the container as it is.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Ad listener that ignores every event.
 */
public final class FanLogListener implements AdListener {

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
