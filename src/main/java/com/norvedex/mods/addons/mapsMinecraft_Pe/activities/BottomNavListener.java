/*
 * Maps bottom-navigation item ids to pager pages 0, 1 and 2. Moving the pager fires
 * PagerChangeListener, which updates the title and the checked item to match.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

/**
 * Moves the pager to the page of the selected bottom-nav item.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.navigation_maps) {
            activity.viewPager.setCurrentItem(0);
        } else if (id == R.id.navigation_coins) {
            activity.viewPager.setCurrentItem(1);
        } else if (id == R.id.navigation_more) {
            activity.viewPager.setCurrentItem(2);
        }
        // Returns true for every id, unknown ones included, so the tapped item is displayed as
        // selected even when no pager page matched it.
        return true;
    }
}
