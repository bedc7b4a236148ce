/*
 * Stores the activity and map intent that MapsAdapter hands to AdmobManager as its ShowCallback
 * before showing an AdMob interstitial.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import android.app.Activity;
import android.content.Intent;

public final class PendingLaunch implements AdmobManager.ShowCallback {
    public final Activity activity;
    public final Intent intent;

    public PendingLaunch(Activity act,Intent i) {
        activity = act;
        intent = i;
    }
}
