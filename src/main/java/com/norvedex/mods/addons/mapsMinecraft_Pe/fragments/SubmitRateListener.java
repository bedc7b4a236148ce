/*
 * Closes the rating dialog and sends the user to this app's store listing, whose id is the
 * context's package name.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SubmitRateListener implements View.OnClickListener {

    public final FragmentMore fragment;

    public SubmitRateListener(FragmentMore fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is gone whichever way the store page opens.
        fragment.dialog.dismiss();
        try {
            // Only ActivityNotFoundException is caught, so any other failure from this start
            // propagates.
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + fragment.getContext().getPackageName())));

        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store page in a browser
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.getContext().getPackageName())));
        }
    }
}
