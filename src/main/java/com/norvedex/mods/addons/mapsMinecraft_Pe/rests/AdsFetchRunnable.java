/*
 * RestManager posts this. When it runs, it starts the asynchronous ads request and hands the
 * result to an AdsCallback that shares the same manager.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.rests;

// 通过Retrofit异步请求广告配置，结果交给AdsCallback处理
public final class AdsFetchRunnable implements Runnable {
    public final RestManager manager;

    public AdsFetchRunnable(RestManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.api.getAds().enqueue(new AdsCallback(this.manager));
    }
}
