/*
 * Keeps MainActivity's bottom navigation, title and toolbar scrolling in step with the selected
 * pager page. On each page change it unchecks the previously selected nav item, then checks and
 * remembers the item at the new position. It then sets the title and the toolbar's scroll flags
 * for pages 0 to 2.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

public final class PagerChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public PagerChangeListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(final int position, final float offset, final int offsetPixels) {
    }

    @Override
    public final void onPageSelected(final int position) {
        // selectedMenuItem is null until the first page change, so item 0 is unchecked instead.
        if (this.activity.selectedMenuItem != null) {
            this.activity.selectedMenuItem.setChecked(false);
        } else {
            this.activity.bottomNav.getMenu().getItem(0).setChecked(false);
        }
        // position must be a valid menu index, or getItem throws. A pager with more pages than nav
        // items would fail here.
        this.activity.bottomNav.getMenu().getItem(position).setChecked(true);
        this.activity.selectedMenuItem = this.activity.bottomNav.getMenu().getItem(position);
        if (this.activity.viewPager.getCurrentItem() == 0) {
            this.activity.titleText.setText(this.activity.getString(R.string.app_name));
            try {
                // The toolbar scrolls only on page 0. Errors are only logged so that paging keeps
                // working.
                this.activity.toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.activity.viewPager.getCurrentItem() == 1) {
            this.activity.titleText.setText(this.activity.getString(R.string.title_nav_coins));
            try {
                // Pages 1 and 2 pin the toolbar. A page beyond 2 keeps whatever title and flags
                // were set before.
                this.activity.toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.activity.viewPager.getCurrentItem() == 2) {
            this.activity.titleText.setText(this.activity.getString(R.string.title_nav_more));
            try {
                this.activity.toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }
}
