/*
 * Receives Audience Network native ad events for FanAdsManager.showNative and, once the manager's
 * current ad loads, builds its view inside the activity. The loaded ad is compared with the
 * manager's nativeAd field, so only the latest request is displayed. inflateAd inflates the ad
 * layout into the activity's native ad container and fills title, body, social context, sponsored
 * label and call-to-action. It places the ad choices view and registers the title and button as
 * clickable. Other events have empty bodies.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

import java.util.ArrayList;
import java.util.List;

public final class FanNativeAdListener implements NativeAdListener {

    public final Activity activity;
    public final FanAdsManager fanAdsManager;

    public FanNativeAdListener(FanAdsManager fAdsManager, Activity act) {
        fanAdsManager = fAdsManager;
        activity = act;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = fanAdsManager.nativeAd;
        // Ignores an ad other than the manager's current one, for example an earlier request whose
        // nativeAd field was replaced by a later showNative call.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        inflateAd(nativeAd, activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * Requires the activity layout to contain native_ad_fan and ad_choices_container; findViewById
     * returns null otherwise and the calls below throw.
     */
    private static void inflateAd(NativeAd nativeAd, Activity activity) {
        // Unregister last ad
        nativeAd.unregisterView();

        NativeAdLayout adLayout = activity.findViewById(R.id.native_ad_fan);
        // The container is made visible only here, after a matching ad has loaded.
        adLayout.setVisibility(View.VISIBLE);
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflated with attachToRoot false so the returned view is the ad layout itself, which is
        // then added to the container.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_fan, adLayout, false);
        adLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adLayout);
        // Clearing first keeps a single options view in the choices container across repeated
        // loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The button text is set even when there is no call to action; it is only made invisible
        // in that case.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button are registered as clickable; body and social
        // text are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
