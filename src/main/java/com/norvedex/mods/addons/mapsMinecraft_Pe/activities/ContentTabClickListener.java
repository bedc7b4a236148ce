/*
 * Plays the press animation, then after 300 ms runs UnlockMapTask on the click's thread, so the
 * press feedback is seen before the unlock step begins.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.os.Handler;
import android.view.View;

public final class ContentTabClickListener implements View.OnClickListener {
    public final ContentActivity activity;

    public ContentTabClickListener(final ContentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.animatePress(view);
        new Handler().postDelayed(new UnlockMapTask(activity), 300L);
    }
}
