package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Ad listener that ignores every event; the error code is read but not used.
 */
public final class FanLogListener implements AdListener {

    @Override
    public void onError(Ad ad, AdError adError) {
        adError.getErrorCode();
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
