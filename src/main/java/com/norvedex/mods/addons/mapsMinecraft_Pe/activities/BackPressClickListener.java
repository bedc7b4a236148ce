/*
 * Click handler that sends a view click to ContentActivity.onBackPressed, so a button has the same
 * effect as the system back key.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final ContentActivity activity;

    public BackPressClickListener(final ContentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
