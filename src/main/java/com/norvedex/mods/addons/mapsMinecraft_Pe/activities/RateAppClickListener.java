/*
 * Closes the rating dialog and opens this app's store listing. The market: URI is tried first. If
 * no activity handles it, ActivityNotFoundException leads to the same listing as a web URL, which
 * a browser can open.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.rateDialog.dismiss();
        try {
            // Both URIs use this app's package name as the listing id.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        }
    }
}
