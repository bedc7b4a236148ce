// Stand-in for the Meta Audience Network SDK, which no package registry serves: see README.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain view that shows its placement once loaded. */
public class AdView extends TextView {
    private final StandInAd<AdListener> ad;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        ad = new StandInAd<AdListener>(placementId) {};
    }

    public StandInAd<AdListener>.LoadConfigBuilder buildLoadAdConfig() { return ad.buildLoadAdConfig(); }

    public void loadAd(StandInAd<AdListener>.LoadConfig config) {
        ad.loadAd(config);
        StandInAd.post(() -> setText(ad.loaded ? "Ad: " + ad.placementId : ""));
    }

    public void destroy() { ad.destroy(); }
}
