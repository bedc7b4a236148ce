/*
 * Builds the More screen. It inflates the layout, opens a preference store, and attaches one click
 * listener per row; each listener holds this fragment so it can reach its context and shared
 * fields. The dialog field is shared state: RateClickListener stores the rating dialog there, and
 * the close, exit and submit listeners dismiss it. It also starts an animation on ytbImage.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;

public class FragmentMore extends Fragment {

    public static final int FIRST_INDEX = 0;

    public RelativeLayout privacyLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout rateUsLayout;
    public RelativeLayout aboutLayout;
    public RelativeLayout ytbChainLayout;
    public ImageView ytbImage;
    public PreferenceStore database;
    /**
     * Replaced each time the rating dialog opens; null until the first rate click.
     */
    public AlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_more, container, false);

        // A new store is created on every view creation and bound to the current context.
        database = new PreferenceStore(getContext());

        privacyLayout = rootView.findViewById(R.id.privacy);
        shareLayout = rootView.findViewById(R.id.share);
        rateUsLayout = rootView.findViewById(R.id.rate_us);
        aboutLayout = rootView.findViewById(R.id.about);
        ytbChainLayout = rootView.findViewById(R.id.ytbChain);
        ytbImage = rootView.findViewById(R.id.imgYtbId);

        privacyLayout.setOnClickListener(new PrivacyClickListener(this));

        aboutLayout.setOnClickListener(new AboutClickListener(this));

        rateUsLayout.setOnClickListener(new RateClickListener(this));

        shareLayout.setOnClickListener(new ShareClickListener(this));

        ytbChainLayout.setOnClickListener(new YtbChainClickListener(this));

        final Animation theAnim;
        // If loading or starting the animation fails, the error is only printed and the screen
        // still comes up without it.
        try {
            theAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_play);
            ytbImage.startAnimation(theAnim);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return rootView;
    }
}
