/*
 * Rewires the coins dialog's confirm button according to how a rewarded-ad load turned out. On an
 * AdMob load it becomes a Watch button that shows the ad and credits amount coins when the reward
 * is earned. On failure it tries a Unity rewarded ad the same way, and if that also fails or
 * throws, the button only closes the dialog. Each credit writes the new balance to the preference
 * store, refreshes the fragment's coin label and calls the host activity's onResume.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.norvedex.mods.addons.mapsMinecraft_Pe.activities.MainActivity;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.AdmobManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.InterstitialAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.RewardAdShowCallback;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class CoinsRewardListener implements AdmobManager.LoadCallback {
    public final FragmentCoins coins;
    public final TextView button;
    /**
     * Coins added per earned reward; for example, a balance of 50 with amount 20 becomes 70 and
     * the label reads "70 Coins".
     */
    public final int amount;
    public final AlertDialog dialog;

    public CoinsRewardListener(FragmentCoins coins, TextView button, int amount, AlertDialog dialog) {
        this.coins = coins;
        this.button = button;
        this.amount = amount;
        this.dialog = dialog;
    }

    @Override
    public void onLoaded() {
        button.setText("Watch");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coins.admobManager.showRewardedAd(coins.activity, new AdmobManager.RewardListener() {
                    @Override
                    public void onEarned() {
                        coins.prefsStore.setCoins(coins.prefsStore.getCoins()+ amount);
                        coins.coinText.setText("" + coins.prefsStore.getCoins() + " Coins");
                        // The cast requires the host activity to be a MainActivity; its onResume
                        // is invoked directly after the balance changes.
                        MainActivity mainActivity = (MainActivity) coins.getActivity();
                        mainActivity.onResume();
                    }
                });
                // The dialog closes right after the show call, without waiting for the ad to
                // finish; crediting happens later, in onEarned.
                dialog.dismiss();
            }
        });
    }

    // Falls back to the Unity rewarded ad
    @Override
    public void onFailed() {
        try {
        coins.unityAdsManager.loadRewarded(new InterstitialAdsManager.RewardAdStateListener() {
                        @Override
                        public void onRewardFailed() {
                            // The Unity load failed too, so the button becomes dismiss-only and no
                            // coins can be earned from this dialog.
                            button.setText("Comeback Letter");
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onRewardLoaded() {
                            button.setText("Watch");
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    InterstitialAdsManager interstitialAdsManager = coins.unityAdsManager;
                                    FragmentActivity activity = coins.activity;
                                            // The credit step is stored in the shared manager's
                                            // coinsCallback before the ad is shown, replacing any
                                            // earlier one; RewardAdShowCallback receives the same
                                            // manager.
                                            interstitialAdsManager.coinsCallback = new InterstitialAdsManager.RewardAdListener() {
                                                @Override
                                                public void onRewardGranted() {
                                                    coins.prefsStore.setCoins(coins.prefsStore.getCoins()+ amount);
                                                    coins.coinText.setText("" + coins.prefsStore.getCoins() + " Coins");
                                                    MainActivity mainActivity = (MainActivity) coins.getActivity();
                                                    mainActivity.onResume();
                                                }
                                            };
                                    // The string names the Unity ad placement; the dialog is
                                    // dismissed as soon as this call returns.
                                    UnityAds.show(activity, "Rewarded_Android", new UnityAdsShowOptions(), new RewardAdShowCallback(interstitialAdsManager, activity));
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
        } catch (Exception e) {
            // Any exception while starting the Unity load gets the same dismiss-only button as a
            // failed load.
            button.setText("Comeback Letter");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
}
