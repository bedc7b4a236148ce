/*
 * Opens the earn-coins dialog for a fixed coin amount. It shows a non-cancelable dialog with the
 * current balance and starts loading a rewarded ad. The confirm button goes to a
 * CoinsRewardListener, which wires it once the load succeeds or fails, and the cancel button only
 * dismisses the dialog.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

public final class CoinsDialogClickListener implements View.OnClickListener {
    public final FragmentCoins coins;
    public final int amount;
    public CoinsDialogClickListener(FragmentCoins coins, int amount) {
      this.coins = coins;
      this.amount = amount;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(coins.getContext());
        LayoutInflater inflater = coins.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_coins, null, false);
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        // Not cancelable, so back presses and outside taps do nothing; only the cancel button or a
        // reward button click closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        final TextView confirm = dialogView.findViewById(R.id.confirmVid);
        final TextView cancel = dialogView.findViewById(R.id.cancelVid);
        final TextView topTxt = dialogView.findViewById(R.id.textInfoTop);
        topTxt.setText("You Have Just " + coins.prefsStore.getCoins() + " Coins");
        // Until the load reports back, this code sets no click listener on confirm.
        coins.admobManager.loadRewardedAd(new CoinsRewardListener(coins, confirm, amount, dialog));
        cancel.setOnClickListener(new DialogDismissListener(dialog));
    }
}
