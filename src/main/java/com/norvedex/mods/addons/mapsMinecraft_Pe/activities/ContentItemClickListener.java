package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.os.Handler;
import android.view.View;

public final class ContentItemClickListener implements View.OnClickListener {
    public final String label;
    public final String value;
    public final ContentActivity activity;

    public ContentItemClickListener(final ContentActivity activity, final String label, final String value) {
        super();
        this.activity = activity;
        this.label = label;
        this.value = value;
    }

    @Override
    public final void onClick(final View view) {
        activity.animatePress(view);
        // Opening waits 400 ms so the press animation is visible, and label and value are passed
        // through unchanged.
        new Handler().postDelayed(new ContentItemOpenTask(activity, label, value), 400L);
    }
}
