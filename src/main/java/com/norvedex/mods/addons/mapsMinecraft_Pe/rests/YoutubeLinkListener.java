/*
 * Receives the parsed stg.json object from YoutubeFetchRunnable's Volley request and saves three
 * string fields into the manager's store.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.rests;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

// 解析stg.json的响应，把YouTube相关链接保存到本地存储
public final class YoutubeLinkListener implements Response.Listener {
    public final RestManager manager;

    public YoutubeLinkListener(RestManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onResponse(Object response) {
        // The listener type is raw, so the JSONObject from JsonObjectRequest arrives as Object.
        JSONObject json = (JSONObject) response;
        // getString throws when a key is missing, and the saves run in order. If url_ytb_vid is
        // absent, only "url Youtube" gets stored.
        try {
            manager.database.saveString("url Youtube", json.getString("url_ytb"));
            manager.database.saveString("urlVidYoutube", json.getString("url_ytb_vid"));
            manager.database.saveString("urlImgYoutube", json.getString("name_img"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
