// Stand-in for the Meta Audience Network SDK, which no package registry serves: see README.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends StandInAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) { super(placementId); }

    /** A loaded ad is displayed, then dismissed; it is used up. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
