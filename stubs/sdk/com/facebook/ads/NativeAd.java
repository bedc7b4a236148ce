// Stand-in for the Meta Audience Network SDK, which no package registry serves: see README.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Returns fixed texts, with the placement id as body, instead of served ad content.
 */
public class NativeAd extends StandInAd<NativeAdListener> {
    public NativeAd(Context context, String placementId) { super(placementId); }

    public String getAdvertiserName() { return "Advertiser"; }

    public String getAdBodyText() { return placementId; }

    public String getAdSocialContext() { return ""; }

    public boolean hasCallToAction() { return true; }

    public String getAdCallToAction() { return "Open"; }

    public String getSponsoredTranslation() { return "Sponsored"; }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {}

    public void unregisterView() {}
}
