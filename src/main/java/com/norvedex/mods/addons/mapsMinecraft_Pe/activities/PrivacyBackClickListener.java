/*
 * Click handler that sends a view click to PrivacyActivity.onBackPressed, so an on-screen button
 * acts like the back key.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.view.View;

public final class PrivacyBackClickListener implements View.OnClickListener {
    public final PrivacyActivity activity;

    public PrivacyBackClickListener(final PrivacyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
