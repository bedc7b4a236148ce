package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.gms.common.api.internal.c1;
import com.norvedex.mods.addons.mapsMinecraft_Pe.utiles.SizeFormatter;

import java.io.File;

/**
 * Maps download lifecycle callbacks onto the activity's download, progress and import frames.
 */
public final class DownloadProgressCallback extends c1 {
    public final String fileName;
    public final ContentActivity activity;

    public DownloadProgressCallback(final ContentActivity activity, final String fileName) {
        super();
        this.activity = activity;
        this.fileName = fileName;
    }

    /**
     * On completion, the import and delete buttons are bound to the downloaded file under
     * getFilesDir()/fileName.
     */
    @Override
    public final void a() {
        activity.frameDownload.setVisibility(View.GONE);
        activity.frameProgress.setVisibility(View.GONE);
        activity.frameImport.setVisibility(View.VISIBLE);
        activity.importButton.setOnClickListener(new OpenFileClickListener(activity, fileName));
        activity.deleteButton.setOnClickListener(new DeleteFileClickListener(activity, new File(activity.getApplicationContext().getFilesDir() + "/" + fileName)));
    }

    @Override
    public final void c() {
    }

    @Override
    public final void f() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void g() {
        activity.frameDownload.setVisibility(View.GONE);
        activity.frameProgress.setVisibility(View.VISIBLE);
        activity.progressBar.setIndeterminate(true);
        activity.progressText.setText("Prepare Download");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void h(final int progress, final int max) {
        activity.progressBar.setIndeterminate(false);
        activity.progressBar.setProgress(progress);
        activity.progressBar.setMax(max);
        activity.progressText.setText("Downloading  :" + SizeFormatter.format(progress) + "/" + SizeFormatter.format(max));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void j() {
        // Returns to an indeterminate bar until sized progress arrives again through h.
        activity.progressBar.setIndeterminate(true);
        activity.progressText.setText("Preparing Download");
    }

    @Override
    public final void k() {
    }
}
