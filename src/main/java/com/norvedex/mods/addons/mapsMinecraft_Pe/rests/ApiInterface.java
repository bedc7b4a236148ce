/*
 * Declares the backend endpoints as Retrofit calls. All of them hit the same api.php script, and
 * the fixed query-string name in each annotation picks the action. Calls come back unexecuted, and
 * callers run them with enqueue or execute.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.rests;

import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallBackMaps;
import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallbackAds;
import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallbackMapsDetail;
import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallbackSettings;
import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelMaps;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("api.php?get_ads")
    Call<CallbackAds> getAds();

    @GET("api.php?get_settings")
    Call<CallbackSettings> getSettings();

    @GET("api.php?get_recnt_maps")
    Call<CallBackMaps> getRecentMaps();

    @GET("api.php?get_popu_maps")
    Call<CallBackMaps> getPopularMaps();

    @GET("api.php?get_rand_maps")
    Call<CallBackMaps> getRandomMaps();

    @GET("api.php?get_downl_maps")
    Call<CallBackMaps> getDownMaps();

    /**
     * Form encoding sends the id in the request body as id=<value>. Retrofit rejects a
     * form-encoded method that has no field.
     */
    @POST("api.php?update_download")
    @FormUrlEncoded
    Call<ModelMaps> updateDownload(
            @Field("id") String id
    );

    @POST("api.php?update_view")
    @FormUrlEncoded
    Call<ModelMaps> updateView(
            @Field("id") String id
    );

    /**
     * The id is appended after the fixed action name, which gives api.php?get_one_maps&id=<value>.
     */
    @GET("api.php?get_one_maps")
    Call<CallbackMapsDetail> getOneMap(
            @Query("id") String id
    );
}
