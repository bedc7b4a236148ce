/*
 * Sets up the API proxy and the local store, then schedules the ads, settings and YouTube-link
 * fetches. Each fetch saves its results into the shared PreferenceStore.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.rests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;

/**
 * ads、settings、youtubeLink
 * 此类作用：此类作用用来初始化API接口、数据库、上下文，并通过主线程异步加载广告、设置和YouTube链接数据。
 */
public final class RestManager {
    public ApiInterface api;
    public Context context;
    public PreferenceStore database;

    public RestManager(Context context) {
        super();
        this.context = context;
        this.database = new PreferenceStore(context); // 本地存储，用来保存请求到的数据
        // Both fields are set before the posts because each runnable reads them. Zero-delay posts
        // run after the current main-thread message, in the order they were posted, but the
        // responses may arrive in any order.
        this.api = ApiClient.createApi();
        // 主线程异步
        (new Handler(Looper.getMainLooper())).postDelayed(new AdsFetchRunnable(this), 0L);
        (new Handler(Looper.getMainLooper())).postDelayed(new SettingsFetchRunnable(this), 0L);
        (new Handler(Looper.getMainLooper())).postDelayed(new YoutubeFetchRunnable(this), 0L);
    }

}
