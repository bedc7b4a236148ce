/*
 * Picks the request that matches the fragment's order, stores it in apiCall and enqueues it with a
 * MapsResponseCallback, which fills the list when the reply arrives.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

public final class MapsLoadTask implements Runnable {

    public final FragmentMaps maps;

    public MapsLoadTask(FragmentMaps maps) {
        this.maps = maps;
    }

    @Override
    public void run() {
        // Only these four types set apiCall; any other value enqueues whatever call was stored
        // before.
        switch (maps.order) {
            case "random":
                maps.apiCall = maps.apiService.getRandomMaps();
                break;
            case "recent":
                maps.apiCall = maps.apiService.getRecentMaps();
                break;
            case "popular":
                maps.apiCall = maps.apiService.getPopularMaps();
                break;
            case "downloaded":
                maps.apiCall = maps.apiService.getDownMaps();
                break;
        }
        // enqueue returns at once; Retrofit runs the request in the background and delivers the
        // result to the callback.
        maps.apiCall.enqueue(new MapsResponseCallback(maps));
    }
}
