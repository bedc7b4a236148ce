/*
 * Supplies the three top-level pages: index 1 is the coins fragment, index 2 the more fragment,
 * and index 0 the tab-layout fragment.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvedex.mods.addons.mapsMinecraft_Pe.fragments.FragmentCoins;
import com.norvedex.mods.addons.mapsMinecraft_Pe.fragments.FragmentMore;
import com.norvedex.mods.addons.mapsMinecraft_Pe.fragments.FragmentTabLayout;

public class PrimaryPagerAdapter extends FragmentPagerAdapter {

    public final int pageCount = 3;

    public PrimaryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int i) {
        switch (i) {
            case 1:
                return new FragmentCoins();
            case 2:
                return new FragmentMore();
            // Covers index 0; getCount keeps requested indices within 0 to 2.
            default:
                return new FragmentTabLayout();
        }
    }

    @Override
    public final int getCount() {
        return pageCount;
    }


}
