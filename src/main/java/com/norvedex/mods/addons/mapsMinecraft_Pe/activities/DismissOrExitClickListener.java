/*
 * Closes MainActivity's rating dialog. When keepOpen is false it also finishes the activity, so
 * one class serves both a plain dismiss button and a leave button.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.view.View;

public final class DismissOrExitClickListener implements View.OnClickListener {
    public final boolean keepOpen;
    public final MainActivity activity;

    public DismissOrExitClickListener(final MainActivity activity, final boolean keepOpen) {
        super();
        this.activity = activity;
        this.keepOpen = keepOpen;
    }

    @Override
    public final void onClick(final View view) {
        activity.rateDialog.dismiss();
        if (!keepOpen) {
            this.activity.finish();
        }
    }
}
