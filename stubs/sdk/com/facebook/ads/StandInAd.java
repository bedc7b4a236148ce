// Stand-in for the Meta Audience Network SDK, which no package registry serves: see README.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Loading shared by the stand-in's ads: an empty or "0" placement id has no fill; callbacks run on the main looper. */
public abstract class StandInAd<L extends AdListener> implements Ad {
    final String placementId;
    L listener;
    boolean loaded;

    StandInAd(String placementId) { this.placementId = placementId; }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public class LoadConfig {
    }

    public class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(L l) { listener = l; return this; }

        public LoadConfig build() { return new LoadConfig(); }
    }

    public LoadConfigBuilder buildLoadAdConfig() { return new LoadConfigBuilder(); }

    public void loadAd(LoadConfig config) { loadAd(); }

    public void loadAd() {
        post(() -> {
            loaded = placementId != null && !placementId.isEmpty() && !placementId.equals("0");
            if (listener == null) return;
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, new AdError(1001, "No fill"));
        });
    }

    public void destroy() { loaded = false; }
}
