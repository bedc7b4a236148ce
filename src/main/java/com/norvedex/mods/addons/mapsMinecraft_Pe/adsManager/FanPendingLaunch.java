/*
 * Holds the activity and map intent that FanAdsManager's interstitial dismissal handler starts
 * once the Audience Network ad closes.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import android.app.Activity;
import android.content.Intent;

public final class FanPendingLaunch implements FanAdsManager.PendingCallback {

    public final Activity activity;
    public final Intent intent;

    public FanPendingLaunch(Activity act, Intent i) {
        activity = act;
        intent = i;
    }
}
