/*
 * Deletes a downloaded file after a 400 ms press animation, then swaps the content screen from its
 * import frame back to its download frame.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.os.Handler;
import android.view.View;

import java.io.File;

public final class DeleteFileClickListener implements View.OnClickListener {
    /**
     * Points into the app files directory, as built by DownloadProgressCallback.completed.
     */
    public final File file;
    public final ContentActivity activity;

    public DeleteFileClickListener(final ContentActivity activity, final File file) {
        super();
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onClick(final View view) {
        activity.animatePress(view);
        new Handler().postDelayed(() -> {
            file.delete();
            activity.frameDownload.setVisibility(View.VISIBLE);
            activity.frameImport.setVisibility(View.INVISIBLE);
        }, 400L);
    }
}
