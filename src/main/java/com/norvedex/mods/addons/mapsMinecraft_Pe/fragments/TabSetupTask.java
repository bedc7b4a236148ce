/*
 * Links the fragment's tab strip to its view pager; FragmentTabLayout posts it after both fields
 * are set.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

public final class TabSetupTask implements Runnable {

    public final FragmentTabLayout fragment;

    public TabSetupTask(FragmentTabLayout fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.tabLayout.setViewPager(fragment.viewPager);
    }
}
