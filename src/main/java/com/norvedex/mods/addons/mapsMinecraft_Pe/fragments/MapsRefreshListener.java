package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Keeps the maps fragment for swipe-to-refresh handling.
 */
public final class MapsRefreshListener implements SwipeRefreshLayout.h {

    public final FragmentMaps maps;

    public MapsRefreshListener(FragmentMaps maps) {
        this.maps = maps;
    }

}
