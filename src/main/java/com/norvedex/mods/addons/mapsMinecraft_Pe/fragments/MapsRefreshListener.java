/*
 * Handles the pull-to-refresh gesture on the maps list by resetting the fragment's list and ad
 * state before reloading.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MapsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FragmentMaps maps;

    public MapsRefreshListener(FragmentMaps maps) {
        this.maps = maps;
    }

    /**
     * Empties the list and loads it and the native ads again.
     */
    @Override
    public void onRefresh() {
        maps.mAdapter.items.clear();
        maps.mAdapter.notifyDataSetChanged();
        maps.nativeAds.clear();
        // The ad counter is reset along with the cleared ad list so the two agree when loading
        // restarts.
        maps.adsLoadedCount = 0;
        maps.loadMapsAndAds();
    }
}
