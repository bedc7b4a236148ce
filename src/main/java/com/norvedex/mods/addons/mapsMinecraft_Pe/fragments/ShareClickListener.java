/*
 * A click builds a plain-text ACTION_SEND whose text is the app name, a space and the store page
 * for this package, and wraps it in a chooser titled Share.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.content.Intent;
import android.view.View;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

/**
 * Shares the app's store link.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final FragmentMore fragment;

    public ShareClickListener(FragmentMore fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.app_name)
                + " http://play.google.com/store/apps/details?id=" + fragment.getContext().getPackageName());
        // The started intent is the chooser; the send intent travels inside it as EXTRA_INTENT.
        fragment.startActivity(Intent.createChooser(intent, "Share"));
    }
}
