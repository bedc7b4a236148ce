/*
 * Closes the given alert dialog when the clicked view is tapped; CoinsDialogClickListener attaches
 * it to its cancel button.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
