/*
 * Shows the About dialog when its view is clicked. It inflates the about layout from the
 * fragment's context, fills the version text with a fixed string, and shows an alert dialog whose
 * OK button uses the shared dismiss listener.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

public final class AboutClickListener implements View.OnClickListener {

    public final FragmentMore fragment;

    public AboutClickListener(FragmentMore fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
            // The parent is null because the dialog, not an existing view tree, hosts this layout.
            View dialogAbout = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_about, null);
            ((TextView) dialogAbout.findViewById(R.id.txt_app_version)).setText("Version 1.0.4");
            AlertDialog.Builder aboutDialog = new AlertDialog.Builder(fragment.getContext());
            aboutDialog.setView(dialogAbout);
            aboutDialog.setPositiveButton("OK", DismissOkListener.DISMISS_LISTENER);
            aboutDialog.create().show();
    }
}
