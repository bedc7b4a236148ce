/*
 * Implements the maps adapter's item listener interface and keeps a reference to the maps fragment
 * it serves.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import com.norvedex.mods.addons.mapsMinecraft_Pe.adapters.MapsAdapter;

public final class MapsItemListener implements MapsAdapter.MapsItemListener {

    public final FragmentMaps maps;

    public MapsItemListener(FragmentMaps maps) {
        this.maps = maps;
    }

}
