/*
 * Completion callback passed to IronSource.init by IronSourceManager; it takes no action when
 * initialization finishes.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import com.ironsource.mediationsdk.sdk.InitializationListener;

public final class IronSourceInitListener implements InitializationListener {

    @Override
    public void onInitializationComplete() {

    }
}
