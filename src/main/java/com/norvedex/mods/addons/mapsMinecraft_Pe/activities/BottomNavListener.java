package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds only the MainActivity reference in the code shown here.
 */
public final class BottomNavListener implements BottomNavigationView.b {
    public final MainActivity activity;

    public BottomNavListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

}
