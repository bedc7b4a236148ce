/*
 * IronSource banner listener that empties the given layout when a banner fails to load, so no
 * failed banner view stays on screen; every other banner event is ignored.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerListener implements BannerListener
{
    public final RelativeLayout container;

    public IronSourceBannerListener(RelativeLayout layout)
    {
        container = layout;
    }

    @Override
    public final void onBannerAdLoaded() {}

    @Override
    public final void onBannerAdLoadFailed(IronSourceError ironSourceError)
    {
        // Removes every child, the banner view included, so the container is left empty.
        container.removeAllViews();
    }

    @Override
    public final void onBannerAdClicked() {}

    @Override
    public final void onBannerAdScreenPresented() {}

    @Override
    public final void onBannerAdScreenDismissed() {}

    @Override
    public final void onBannerAdLeftApplication() {}
}
