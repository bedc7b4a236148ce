/*
 * Click handler that finishes MainActivity outright, without first dismissing rateDialog as
 * DismissOrExitClickListener does.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.finish();
    }
}
