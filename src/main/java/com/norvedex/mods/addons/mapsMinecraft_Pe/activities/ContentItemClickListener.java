package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.os.Handler;
import android.view.View;

public final class ContentItemClickListener implements View.OnClickListener {
    public final String url;
    public final String path;
    public final ContentActivity activity;

    public ContentItemClickListener(final ContentActivity activity, final String url, final String path) {
        super();
        this.activity = activity;
        this.url = url;
        this.path = path;
    }

    @Override
    public final void onClick(final View view) {
        activity.animatePress(view);
        // Opening waits 400 ms so the press animation is visible, and url and path are passed
        // through unchanged.
        new Handler().postDelayed(new ContentItemOpenTask(activity, url, path), 400L);
    }
}
