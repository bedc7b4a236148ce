package com.norvedex.mods.addons.mapsMinecraft_Pe.rests;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

// 用Volley GET请求stg.json，解析结果交给YoutubeLinkListener处理
public final class YoutubeFetchRunnable implements Runnable {
    public final RestManager manager;

    public YoutubeFetchRunnable(RestManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * The error listener only reads the message, so a failure leaves the
     * stored links unchanged.
     */
    @Override
    public final void run() {
        // Each run builds a fresh request queue from the stored context.
        Volley.newRequestQueue(manager.context)
                .add(new JsonObjectRequest(Request.Method.GET, ApiClient.serverUrl() + "/stg.json", null,
                        new YoutubeLinkListener(manager), Throwable::getMessage));
    }
}
