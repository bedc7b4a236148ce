// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves: see README.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) { this.builder = builder; }

    public void loadAd(AdRequest request) { loadAds(request, 1); }

    /** Each requested ad arrives on its own after a second and a half, as over a network, or fails. */
    public void loadAds(AdRequest request, int count) {
        for (int i = 0; i < count; i++) {
            StandIn.postDelayed(1500, () -> {
                if (StandIn.fills(builder.unitId)) builder.nativeListener.onNativeAdLoaded(new NativeAd(builder.unitId));
                else if (builder.adListener != null) builder.adListener.onAdFailedToLoad(StandIn.noFill());
            });
        }
    }

    public static class Builder {
        final String unitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String unitId) { this.unitId = unitId; }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { nativeListener = listener; return this; }

        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }

        /**
         * Options are ignored here; the real builder applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
