/*
 * Opens PrivacyActivity from the fragment's activity and passes a typeId extra set to privacy.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.content.Intent;
import android.view.View;

import com.norvedex.mods.addons.mapsMinecraft_Pe.activities.PrivacyActivity;

public final class PrivacyClickListener implements View.OnClickListener {

    public final FragmentMore fragment;

    public PrivacyClickListener(FragmentMore fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Any exception while building or starting the intent, for example when the fragment is
        // detached, is printed and the click does nothing further.
        try {
            Intent intent = new Intent(fragment.getActivity(), PrivacyActivity.class);
            intent.putExtra("typeId", "privacy");
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
