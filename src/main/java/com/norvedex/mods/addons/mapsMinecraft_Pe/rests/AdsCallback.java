/*
 * Stores the ad unit and placement IDs from the ads response in the manager's PreferenceStore, one
 * string per key, so other code can read them later. AdsFetchRunnable enqueues it, and Retrofit
 * calls one of its two methods for each request. A response writes anything only when it has a
 * body whose status is "ok". Every other outcome leaves the values saved earlier unchanged.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.rests;

import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallbackAds;

import retrofit2.Response;

//  对请求结果进行处理，实现回调处理
public final class AdsCallback implements retrofit2.Callback<CallbackAds> {
    /**
     * Owner whose database field receives the saved IDs.
     */
    public final RestManager manager;

    public AdsCallback(RestManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * A network or conversion failure stores nothing, so the last saved IDs stay in place.
     */
    @Override
    public final void onFailure(retrofit2.Call<CallbackAds> call, Throwable error) {
    }

    @Override
    public final void onResponse(retrofit2.Call<CallbackAds> call, Response<CallbackAds> response) {
        // Retrofit returns a null body for non-2xx responses, and the null check below then skips
        // every write.
        CallbackAds body = response.body();
        if (body != null && body.status.equals("ok")) {
            this.manager.database.saveString("native_admob_PREF_KEY", body.ads.admob_native_unit_id);
            this.manager.database.saveString("banner_admob_PREF_KEY", body.ads.admob_banner_unit_id);
            this.manager.database.saveString("inter_admob_PREF_KEY", body.ads.admob_interstitial_unit_id);
            this.manager.database.saveString("reward_admob_PREF_KEY", body.ads.admob_reward_unit_id);
            this.manager.database.saveString("inter_fan_PREF_KEY", body.ads.fan_interstitial_unit_id);
            this.manager.database.saveString("banner_fan_PREF_KEY", body.ads.fan_banner_unit_id);
            this.manager.database.saveString("native_fan_PREF_KEY", body.ads.fan_native_unit_id);
            this.manager.database.saveString("reward_fan_PREF_KEY", body.ads.fan_reward_unit_id);
            this.manager.database.saveString("Id_Unity_PREF_KEY", body.ads.unity_game_id);
            this.manager.database.saveString("inter_unity_PREF_KEY", body.ads.unity_interstitial_placement_id);
            this.manager.database.saveString("banner_unity_PREF_KEY", body.ads.unity_banner_placement_id);
            this.manager.database.saveString("reward_unity_PREF_KEY", body.ads.unity_reward_unit_id);
            this.manager.database.saveString("type_Ad_PREF_KEY", body.ads.native_type);
            this.manager.database.saveString("app_key_PREF_KEY", body.ads.iron_app_key);
            this.manager.database.saveString("FanOrIron_PREF_KEY", body.ads.fan_or_iron);
        }

    }
}
