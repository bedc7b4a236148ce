/*
 * Runs after the splash delay and picks one of two routes to MainActivity. While firstOpen is
 * unset or true, it shows a non-cancelable privacy dialog whose accept button continues. Otherwise
 * it starts MainActivity and finishes the splash at once.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

public final class SplashNavigationTask implements Runnable {
    public final Splash activity;

    public SplashNavigationTask(final Splash activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        // The default of true means a fresh install, with no stored value, shows the dialog.
        if (activity.preferences.prefs.getBoolean("firstOpen", true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_privacy, null);
            builder.setView(view);
            view.findViewById(R.id.link_privacy).setOnClickListener(new PrivacyLinkClickListener(activity));
            View acceptButton = view.findViewById(R.id.accept_continue);
            AlertDialog dialog = builder.create();
            // Back presses and outside taps cannot close the dialog, so it ends only through the
            // accept button.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            acceptButton.setOnClickListener(new AcceptPrivacyClickListener(activity, dialog, intent));
        } else {
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
