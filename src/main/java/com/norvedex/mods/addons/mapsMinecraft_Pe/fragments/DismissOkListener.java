/*
 * Dismisses whichever dialog delivered the button click; being stateless, one shared instance
 * serves every dialog, such as the About dialog.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.content.DialogInterface;

public final class DismissOkListener implements DialogInterface.OnClickListener {

    public static final DismissOkListener DISMISS_LISTENER = new DismissOkListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
