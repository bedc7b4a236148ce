/*
 * Builds the tabbed screen. It sets the background colours and fills the view pager from a
 * SecondPagerAdapter using this fragment's child fragment manager. Linking the custom tab strip to
 * the pager is deferred to a posted TabSetupTask.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adapters.SecondPagerAdapter;
import com.norvedex.mods.addons.mapsMinecraft_Pe.components.CustomTabLayout;

public class FragmentTabLayout extends Fragment {

    public View rootView;
    public CoordinatorLayout coordinatorLayout;
    public RelativeLayout tabBackground;
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Used both as the pager's offscreen limit and as the value given to the adapter; with 4, up
     * to four pages on each side of the current one are kept instead of being destroyed.
     */
    public int pageLimit = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab_layout, container, false);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        coordinatorLayout = rootView.findViewById(R.id.tab_coordinator_layout);
        tabBackground = rootView.findViewById(R.id.tab_background);

        coordinatorLayout.setBackgroundColor(getResources().getColor(R.color.colorBackgroundLight));
        tabBackground.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


        viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(pageLimit);
        // The child manager ties the page fragments to this fragment's lifecycle rather than to
        // the activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        Context context = getContext();
        SecondPagerAdapter sectionsPagerAdapter = new SecondPagerAdapter(fragmentManager, context, pageLimit);
        viewPager.setAdapter(sectionsPagerAdapter);

        // Posted to the tab strip's message queue, so the link runs after this method returns and
        // the views are in place.
        tabLayout.post(new TabSetupTask(this));
        return rootView;
    }
}
