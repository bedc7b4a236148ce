/*
 * Coins screen: it shows the stored coin balance, plays the coin animation, loads a video
 * thumbnail from the server and offers a button worth a random number of coins. The balance is
 * read from PreferenceStore when the view is created and again on every resume, so a change saved
 * while the screen was away shows up when it returns. Clicks are handed to RedirectBrowserListener
 * and CoinsDialogClickListener, which receive this fragment.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.AdmobManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.InterstitialAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.ApiClient;

import java.util.Random;

@SuppressWarnings("FieldCanBeLocal")
public class FragmentCoins extends Fragment
{
    public static final int INITIAL_VALUE = 0;
    public AdmobManager admobManager;
    public InterstitialAdsManager unityAdsManager;
    public PreferenceStore prefsStore;
    public ImageView coinImage,videoImage;
    public AppCompatButton rewardButton;
    public TextView coinText;
    public FragmentActivity activity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_coins, container, false);
        activity = getActivity();
        prefsStore = new PreferenceStore(getContext());
        admobManager = new AdmobManager();
        // The no-argument constructor leaves the static InterstitialAdsManager.context as it was,
        // so any initialization this manager needs relies on an earlier one-argument construction.
        unityAdsManager = new InterstitialAdsManager();
        rewardButton = view.findViewById(R.id.btnReward_mob);
        coinText = view.findViewById(R.id.coin_txt);
        coinImage = view.findViewById(R.id.coin_img);
        videoImage = view.findViewById(R.id.imgVidYtb);
        coinText.setText(prefsStore.getCoins() + " Coins");
        // The cast throws if the background is not an AnimationDrawable; the exception is only
        // printed, which leaves a static coin image.
        try {
            coinImage.setBackgroundResource(R.drawable.coin_animation);
            ((AnimationDrawable) coinImage.getBackground()).start();
        }
        catch (Exception e) {e.printStackTrace();}

        // The image path is the stored "urlImgYoutube" value, or "0" when that key is missing,
        // appended under /imgYtb/ on the server URL.
        Glide.with(activity)
                .load(ApiClient.serverUrl() + "/imgYtb/" + prefsStore.getString("urlImgYoutube"))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(videoImage);
        videoImage.setOnClickListener(new RedirectBrowserListener(this));

        // nextInt(36) gives 0 to 35, so the offered amount ranges from 25 to 60 coins; it is drawn
        // once each time the view is created.
        final int amount = new Random().nextInt(25 + 11) + 25;
        rewardButton.setText(amount + " Coins");
        rewardButton.setOnClickListener(new CoinsDialogClickListener(this,amount));

        return view;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onResume()
    {
        super.onResume();
        try {coinText.setText(prefsStore.getCoins() + " Coins");}
        catch (Exception ignore) {}
    }
}
