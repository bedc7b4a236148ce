/*
 * Receives the result of the maps request. On an ok reply it appends the returned maps to the
 * adapter and stops the refresh spinner. On any other reply, or on a network failure, it stops the
 * spinner and shows the empty state.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import com.norvedex.mods.addons.mapsMinecraft_Pe.adapters.MapsAdapter;
import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallBackMaps;
import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelMaps;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MapsResponseCallback implements Callback<CallBackMaps> {

    public final FragmentMaps maps;

    public MapsResponseCallback(FragmentMaps maps) {
        this.maps = maps;
    }

    @Override
    public void onResponse(Call<CallBackMaps> call, Response<CallBackMaps> response) {
        CallBackMaps data = response.body();

        // Only a body whose status is "ok" is applied; a null body (an error code) or any other
        // status ends the loading and shows the empty state.
        if (data != null && "ok".equals(data.status)) {

            FragmentMaps mapsFragment = maps;

            // This local shadows the field, which is why the fragment is copied to mapsFragment
            // first.
            List<ModelMaps> maps = data.all_data;
            MapsAdapter mapsAdapter = mapsFragment.mAdapter;

            // Items are appended, not replaced; a refresh clears the list beforehand.
            mapsAdapter.items.addAll(maps);

            mapsAdapter.notifyDataSetChanged();

            mapsFragment.setRefreshing(false);

            // Checks only this reply: zero new maps shows the empty state even if the adapter
            // still holds older items.
            if (maps.size() == 0) mapsFragment.showEmptyState(true);

        } else {
            maps.setRefreshing(false);
            maps.showEmptyState(true);
        }
    }

    @Override
    public void onFailure(Call<CallBackMaps> call, Throwable t) {
        maps.setRefreshing(false);
        maps.showEmptyState(true);
    }
}
