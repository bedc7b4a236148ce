/*
 * Accept button of the first-run privacy dialog: it closes the dialog, clears the firstOpen flag,
 * starts the prepared intent and ends the splash screen.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AcceptPrivacyClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Splash activity;
    public final Intent intent;

    public AcceptPrivacyClickListener(final Splash activity, final AlertDialog dialog, final Intent intent) {
        super();
        this.activity = activity;
        this.dialog = dialog;
        this.intent = intent;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
        // With firstOpen stored as false, SplashNavigationTask skips the privacy dialog on later
        // launches and starts MainActivity directly.
        activity.preferences.editor.putBoolean("firstOpen", false).apply();
        activity.startActivity(intent);
        activity.finish();
    }
}
