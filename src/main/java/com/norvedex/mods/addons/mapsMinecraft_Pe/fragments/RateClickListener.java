/*
 * Opens the rating dialog and wires its three buttons, each to a listener that reaches the dialog
 * through the fragment's dialog field.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

import java.util.Objects;

public final class RateClickListener implements View.OnClickListener {

    public final FragmentMore fragment;

    public RateClickListener(FragmentMore fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentMore fragmentMore = fragment;
            AlertDialog.Builder builder = new AlertDialog.Builder(fragmentMore.getContext());
            LayoutInflater inflater = fragmentMore.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_rate, null);
            builder.setView(view);
            // Not cancelable, so back presses and outside taps are ignored; only close, exit or
            // submit dismiss it.
            builder.setCancelable(false);
            // Stored on the fragment before the buttons are wired, because their listeners dismiss
            // whatever dialog that field holds.
            fragmentMore.dialog = builder.create();
            fragmentMore.dialog.show();
            Window window = fragmentMore.dialog.getWindow();
            // The window is read after show; a null window throws here rather than at the next
            // call.
            Objects.requireNonNull(window);
            // Transparent so that only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            view.findViewById(R.id.close).setOnClickListener(new CloseRateListener(fragmentMore));
            view.findViewById(R.id.exit).setOnClickListener(new ExitRateListener(fragmentMore));
            view.findViewById(R.id.submit).setOnClickListener(new SubmitRateListener(fragmentMore));
    }
}
