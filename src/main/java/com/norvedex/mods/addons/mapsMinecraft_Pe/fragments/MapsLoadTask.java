package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import java.util.Objects;

/**
 * Picks the request for the fragment's map type and enqueues it.
 */
public final class MapsLoadTask implements Runnable {

    public final FragmentMaps maps;

    public MapsLoadTask(FragmentMaps maps) {
        this.maps = maps;
    }

    @Override
    public void run() {
        String mapType = maps.mapType;
        // A null type fails here at once instead of inside the switch.
        Objects.requireNonNull(mapType);

        // Only these four types set mapsCall; any other value enqueues whatever call was stored
        // before.
        switch (mapType) {
            case "random":
                maps.mapsCall = maps.mapsService.getRandomMaps();
                break;
            case "recent":
                maps.mapsCall = maps.mapsService.getRecentMaps();
                break;
            case "popular":
                maps.mapsCall = maps.mapsService.getPopularMaps();
                break;
            case "downloaded":
                maps.mapsCall = maps.mapsService.getDownMaps();
                break;
        }
        maps.mapsCall.enqueue(new MapsResponseCallback(maps));
    }
}
