/*
 * A click opens, through ACTION_VIEW, the link read from the fragment's database under "url
 * Youtube"; the key keeps its inner space and must be spelled exactly so.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the stored channel link ("url Youtube").
 */
public final class YtbChainClickListener implements View.OnClickListener {

    public final FragmentMore fragment;

    public YtbChainClickListener(FragmentMore fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.database.getString("url Youtube"))));
    }
}
