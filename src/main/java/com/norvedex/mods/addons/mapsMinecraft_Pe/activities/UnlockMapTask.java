/*
 * Runs on the detail screen to spend coins on the open map. When the balance covers the price, it
 * deducts the price, records the unlock and swaps the unlock button for the download button.
 * Otherwise it shows a coins dialog that cannot be cancelled, and a rewarded ad load decides that
 * dialog's confirm action.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

/**
 * Unlocks the paid map with coins when the balance covers its points; otherwise offers a rewarded
 * ad for more coins.
 */
public final class UnlockMapTask implements Runnable {
    public final ContentActivity activity;

    public UnlockMapTask(final ContentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The price is stored as text and must parse as an int, or parseInt throws. Example: 100
        // coins and a price of 30 leave 70; equal amounts are enough and leave 0.
        final int points = Integer.parseInt(activity.getMapModel().points);
        final int coins = activity.preferences.getCoins();
        if (coins >= points) {
            activity.preferences.setCoins(coins - points);
            // The unlock flag is a boolean keyed by the map id; once it is set, later opens of
            // this map go straight to the download button.
            activity.preferences.editor.putBoolean(activity.getMapModel().id, true).apply();
            activity.coinText.setText("You Have : " + activity.preferences.getCoins() + " Coins");
            activity.openMapButton.setVisibility(View.GONE);
            activity.downloadButton.setVisibility(View.VISIBLE);
            return;
        }
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_coins, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        ((TextView) view.findViewById(R.id.textInfoTop)).setText("You Have Just " + coins + " Coins");
        activity.admobManager.loadRewardedAd(new AdRewardDialogCallback(activity, view.findViewById(R.id.confirmVid), dialog));
        view.findViewById(R.id.cancelVid).setOnClickListener(new DialogDismissClickListener(activity, dialog));
    }
}
