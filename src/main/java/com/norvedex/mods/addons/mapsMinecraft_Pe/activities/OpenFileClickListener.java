/*
 * Hands a downloaded file from the app files directory to another app with a VIEW intent, after a
 * 400 ms delay so the press animation can play. From Android 7 on it shares the file through a
 * FileProvider content URI. On older versions it passes a minecraft: URI with the file path as an
 * import query. Any exception, such as no activity matching the intent, is caught and shown as a
 * non-cancelable error alert.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;

public final class OpenFileClickListener implements View.OnClickListener {
    public final String fileName;
    public final ContentActivity activity;

    public OpenFileClickListener(final ContentActivity activity, final String fileName) {
        super();
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(final View view) {
        new Handler().postDelayed(() -> {
            final Context context = activity;
            try {
                final File file = new File(context.getFilesDir(), fileName);
                // From API 24, a content URI is used instead of a file path. The authority must
                // match a FileProvider declared as the package name plus .files, or getUriForFile
                // throws and the error alert appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);

                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The read grant lets the receiver read the content URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("mcworld/mcaddon/mcpack/modpkg");
                    intent.setData(uri);
                    context.startActivity(intent);

                } else {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("mcworld/mcaddon/mcpack/modpkg");
                    intent.setData(Uri.parse("minecraft://?import=" + file));
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Error");
                builder.setMessage("Your device does not have Minecraft PE installed on it, or its version is outdated. Please install the game and try again.");
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new CancelDialogClickListener());
                builder.create().show();
            }
        }, 400L);
        // Runs right away, before the posted open task, so the animation plays during the 400 ms
        // wait.
        activity.animatePress(view);
    }
}
