/*
 * Drives ContentActivity's download screen from FileDownloader events for one file. pending shows
 * an indeterminate bar. progress switches to a sized bar with a byte count, and retry drops back
 * to indeterminate. completed hides the download and progress frames, shows the import frame and
 * wires its open and delete buttons to the finished file. paused, error and warn leave the screen
 * unchanged.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.annotation.SuppressLint;
import android.view.View;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.norvedex.mods.addons.mapsMinecraft_Pe.utiles.SizeFormatter;

import java.io.File;

public final class DownloadProgressCallback extends FileDownloadListener {
    /**
     * Name under the app files directory where the open and delete actions look for the downloaded
     * file.
     */
    public final String fileName;
    public final ContentActivity activity;

    public DownloadProgressCallback(final ContentActivity activity, final String fileName) {
        super();
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final void completed(final BaseDownloadTask task) {
        activity.frameDownload.setVisibility(View.GONE);
        activity.frameProgress.setVisibility(View.GONE);
        activity.frameImport.setVisibility(View.VISIBLE);
        // Both buttons use fileName inside getFilesDir(). OpenFileClickListener builds the path
        // with new File(dir, name), while the delete path here joins the two with a slash.
        activity.importButton.setOnClickListener(new OpenFileClickListener(activity, fileName));
        activity.deleteButton.setOnClickListener(new DeleteFileClickListener(activity, new File(activity.getApplicationContext().getFilesDir() + "/" + fileName)));
    }

    @Override
    public final void paused(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
    }

    @Override
    public final void error(final BaseDownloadTask task, final Throwable e) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void pending(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
        activity.frameDownload.setVisibility(View.GONE);
        activity.frameProgress.setVisibility(View.VISIBLE);
        // Indeterminate because no byte counts have arrived yet. progress clears the flag when
        // they do.
        activity.progressBar.setIndeterminate(true);
        activity.progressText.setText("Prepare Download");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void progress(final BaseDownloadTask task, final int progress, final int max) {
        activity.progressBar.setIndeterminate(false);
        activity.progressBar.setProgress(progress);
        activity.progressBar.setMax(max);
        activity.progressText.setText("Downloading  :" + SizeFormatter.format(progress) + "/" + SizeFormatter.format(max));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        // Returns to an indeterminate bar until sized progress arrives again through progress.
        activity.progressBar.setIndeterminate(true);
        activity.progressText.setText("Preparing Download");
    }

    @Override
    public final void warn(final BaseDownloadTask task) {
    }
}
