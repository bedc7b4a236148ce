// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves: see README.
package com.google.android.gms.ads;

import android.app.Activity;

/** Base of the stand-in's full-screen ads: a show reports shown, then closed. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(Activity activity, Runnable whileShown) {
        StandIn.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (whileShown != null) whileShown.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
