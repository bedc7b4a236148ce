/*
 * Click handler that only dismisses MainActivity's rateDialog and leaves the activity running, the
 * same as DismissOrExitClickListener with keepOpen true.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.view.View;

public final class MainDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainDismissClickListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.rateDialog.dismiss();
    }
}
