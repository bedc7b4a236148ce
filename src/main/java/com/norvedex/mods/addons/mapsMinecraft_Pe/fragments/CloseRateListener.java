/*
 * Dismisses the rating dialog held in the fragment's dialog field, which RateClickListener sets
 * before it wires this listener to the close button.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.view.View;

public final class CloseRateListener implements View.OnClickListener {

    public final FragmentMore fragment;

    public CloseRateListener(FragmentMore fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
