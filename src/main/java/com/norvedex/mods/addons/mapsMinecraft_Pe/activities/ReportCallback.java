package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelMaps;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the view and download reports; their answers are not used.
 */
public final class ReportCallback implements Callback<ModelMaps> {

    @Override
    public final void onResponse(Call<ModelMaps> call, Response<ModelMaps> response) {
    }

    /**
     * Failures are dropped like answers: a report that never reaches the backend is neither
     * retried nor shown.
     */
    @Override
    public final void onFailure(Call<ModelMaps> call, Throwable t) {
    }
}
