/*
 * A click sends an ACTION_VIEW intent for the link read from the fragment's prefsStore, so the
 * system chooses the app that opens it.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the stored video link ("urlVidYoutube").
 */
public final class RedirectBrowserListener implements View.OnClickListener {

    public final FragmentCoins coins;

    public RedirectBrowserListener(FragmentCoins coins) {
        this.coins = coins;
    }

    @Override
    public void onClick(View v) {
        coins.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(coins.prefsStore.getString("urlVidYoutube"))));
    }
}
