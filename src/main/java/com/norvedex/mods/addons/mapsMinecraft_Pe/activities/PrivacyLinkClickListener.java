/*
 * Opens PrivacyActivity from the link in the first-run privacy dialog, passing typeId privacy. A
 * launch failure is only logged, so the dialog stays up and can still be accepted.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.content.Intent;
import android.view.View;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final Splash activity;

    public PrivacyLinkClickListener(final Splash activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        try {
            final Intent intent = new Intent(activity, PrivacyActivity.class);
            intent.putExtra("typeId", "privacy");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
