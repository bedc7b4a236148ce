/*
 * Feeds a tab pager of FragmentMaps pages, each created with a listing key. Tab 0 is recent, 1
 * random, 2 popular and 3 downloaded. getPageTitle and getItem use the same index scheme, so each
 * title matches its page.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.fragments.FragmentMaps;

public class SecondPagerAdapter extends FragmentPagerAdapter {

    public final Context context;
    /**
     * Comes from the caller; indices beyond 3 fall back to the recent title and fragment in both
     * methods.
     */
    public final int pageCount;

    public SecondPagerAdapter(FragmentManager fm, Context context, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
        this.context = context;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (position) {
            case 1:
                return context.getResources().getString(R.string.menu_random);
            case 2:
                return context.getResources().getString(R.string.menu_popular);
            case 3:
                return context.getResources().getString(R.string.menu_download);
        }
        // Index 0 and any unmatched index get the recent title, matching the fallback in getItem.
        return context.getResources().getString(R.string.menu_recent);
    }

    @Override
    public final Fragment getItem(int i) {
        switch (i) {
            case 1:
                return FragmentMaps.newInstance("random");
            case 2:
                return FragmentMaps.newInstance("popular");
            case 3:
                return FragmentMaps.newInstance("downloaded");
        }
        return FragmentMaps.newInstance("recent");
    }

    @Override
    public final int getCount() {
        return pageCount;
    }


}
