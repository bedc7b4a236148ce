/*
 * Saves the OneSignal app id and the privacy policy from a settings response under two keys in the
 * manager's store. A failure, a non-2xx response or any status other than "ok" saves nothing, so
 * earlier values stay.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.rests;

import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallbackSettings;

import retrofit2.Response;

//  实现回调（Callback）处理：在请求结果返回后，把设置保存到本地存储
public final class SettingsCallback implements retrofit2.Callback<CallbackSettings> {
    public final RestManager manager;

    public SettingsCallback(RestManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onFailure(retrofit2.Call<CallbackSettings> call, Throwable error) {

    }

    @Override
    public final void onResponse(retrofit2.Call<CallbackSettings> call, Response<CallbackSettings> response) {
        // Retrofit gives a null body for unsuccessful HTTP codes.
        CallbackSettings body = response.body();
        if (body != null && body.status.equals("ok")) {
            this.manager.database.saveString("one_signal", body.settings.onesignal_app_id);
            this.manager.database.saveString("privacy_policy", body.settings.privacy_policy);
        }

    }
}
