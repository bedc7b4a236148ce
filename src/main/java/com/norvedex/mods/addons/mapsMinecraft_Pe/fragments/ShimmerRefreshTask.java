/*
 * Sets the swipe spinner to the given flag, then shows and starts the shimmer placeholder on the
 * maps fragment; the shimmer starts whether the flag is true or false.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.view.View;

public final class ShimmerRefreshTask implements Runnable {

    public final FragmentMaps maps;
    public final boolean refreshing;

    public ShimmerRefreshTask(FragmentMaps maps, boolean refreshing) {
        this.maps = maps;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        maps.swipeRefresh.setRefreshing(refreshing);
        maps.shimmerView.setVisibility(View.VISIBLE);
        maps.shimmerView.startShimmer();
    }
}
