/*
 * Dialog button handler that cancels the dialog it belongs to. It serves as the OK button of the
 * open-file error alert.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.cancel();
    }
}
