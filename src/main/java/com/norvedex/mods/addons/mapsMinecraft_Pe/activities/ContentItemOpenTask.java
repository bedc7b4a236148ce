package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import com.liulishuo.filedownloader.FileDownloader;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.ApiClient;

import java.io.File;

/**
 * Downloads the map file from url to path, with the activity's frames following the progress, and
 * reports the download to the backend.
 */
public final class ContentItemOpenTask implements Runnable {
    public final String url;
    public final String path;
    public final ContentActivity activity;

    public ContentItemOpenTask(final ContentActivity activity, final String url, final String path) {
        super();
        this.activity = activity;
        this.url = url;
        this.path = path;
    }

    @Override
    public final void run() {
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(new DownloadProgressCallback(activity, new File(path).getName()))
                .start();
        // The report is enqueued as soon as the download is queued, without waiting for its
        // result, so a download that later fails is still counted.
        ApiClient.createApi().updateDownload(activity.getMapModel().id).enqueue(new ReportCallback());
    }
}
