/*
 * Plays ContentActivity's press animation on the clicked view, then dismisses the given
 * AlertDialog at once. Unlike the delayed listeners, it posts nothing.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ContentActivity activity;
    public DialogDismissClickListener(final ContentActivity activity, final AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        activity.animatePress(view);
        dialog.dismiss();
    }
}
