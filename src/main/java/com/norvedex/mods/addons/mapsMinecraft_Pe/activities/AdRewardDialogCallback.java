/*
 * Sets up the action button of a reward dialog once an AdMob rewarded ad either loads or fails. If
 * the ad loads, the button shows that ad and credits 15 coins. If it fails, the code falls back to
 * a Unity rewarded ad. If that also fails or throws, the button only closes the dialog. Each path
 * that can show an ad updates the stored coin count and the coin label the same way.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.AdmobManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.InterstitialAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.RewardAdShowCallback;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class AdRewardDialogCallback implements AdmobManager.LoadCallback {
    public final TextView actionView;
    public final AlertDialog dialog;
    public final ContentActivity activity;

    public AdRewardDialogCallback(final ContentActivity activity, final TextView actionView, final AlertDialog dialog) {
        super();
        this.activity = activity;
        this.actionView = actionView;
        this.dialog = dialog;
    }

    @Override
    public final void onFailed() {
        try {
            activity.interstitialAds.loadRewarded(new InterstitialAdsManager.RewardAdStateListener() {
                @Override
                public void onRewardFailed() {
                    actionView.setText("Comeback Letter");
                    actionView.setOnClickListener(view -> {
                        activity.animatePress(view);
                        dialog.dismiss();
                    });
                }

                @Override
                public void onRewardLoaded() {
                    actionView.setText("Watch");
                    actionView.setOnClickListener(view -> {
                        activity.animatePress(view);
                        // The reward action is stored on interstitialAds before UnityAds.show is
                        // called, and RewardAdShowCallback is given that same manager. The action
                        // adds 15 coins, so 20 becomes 35.
                        activity.interstitialAds.coinsCallback = () -> {
                            activity.preferences.setCoins(15 + activity.preferences.getCoins());
                            activity.coinText.setText("You Have : " + activity.preferences.getCoins() + " Coins");
                        };
                        UnityAds.show(activity, "Rewarded_Android", new UnityAdsShowOptions(),
                                new RewardAdShowCallback(activity.interstitialAds, activity));
                        dialog.dismiss();
                    });
                }
            });
        } catch (Exception e) {
            actionView.setText("Comeback Letter");
            actionView.setOnClickListener(view -> {
                activity.animatePress(view);
                dialog.dismiss();
            });
        }
    }

    @Override
    public final void onLoaded() {
        this.actionView.setText("Watch");
        this.actionView.setOnClickListener(view -> {
            activity.animatePress(view);
            // The lambda adds 15 to the stored count, then rebuilds the label from the value read
            // back, so 40 coins become 55.
            activity.admobManager.showRewardedAd(activity, () -> {
                activity.preferences.setCoins(15 + activity.preferences.getCoins());
                activity.coinText.setText("You Have : " + activity.preferences.getCoins() + " Coins");
            });
            dialog.dismiss();
        });
    }
}
