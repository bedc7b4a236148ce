/*
 * Binds a mixed list into a staggered grid: map entries become clickable cards, AdMob native ads
 * become template rows, and null entries become a spinning load-more footer. getItemViewType turns
 * each entry into a type number, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it and makes ad and footer rows span the full grid width. Clicking a map
 * builds a ContentActivity intent from the owning fragment's list. A launch counter on the app
 * object then decides whether to open it directly or first try an AdMob, then Audience Network,
 * then Unity interstitial.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.norvedex.mods.addons.mapsMinecraft_Pe.AppMain;
import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.activities.ContentActivity;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.AdmobManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.FanAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.InterstitialAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.PendingLaunch;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.UnityShowListener;
import com.norvedex.mods.addons.mapsMinecraft_Pe.fragments.FragmentMaps;
import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelMaps;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.ApiClient;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class MapsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds ModelMaps, NativeAd and null entries side by side; a null entry is the load-more
     * placeholder.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public MapsItemListener listener;
    public final Context context;

    /**
     * Has no methods; the click handler casts the listener to the fragments package's
     * MapsItemListener to reach the owning FragmentMaps.
     */
    public interface MapsItemListener {

    }

    public MapsAdapter(Context ctx) {
        context = ctx;
    }

    /**
     * Null gives 0 (footer), a NativeAd gives 2, and anything else gives 1 (map card);
     * onCreateViewHolder and the full-span rule below rely on these three numbers.
     */
    @Override
    public final int getItemViewType(int position) {
        if (items.get(position) != null) {
            if (items.get(position) instanceof NativeAd) {
                return 2;
            }
            return 1;
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MapsViewHolder) {
            // A MapsViewHolder is only created for type 1, so the entry here is neither null nor a
            // NativeAd and is cast to ModelMaps.
            final ModelMaps model = (ModelMaps) items.get(position);

            MapsViewHolder mapsViewHolder = (MapsViewHolder) holder;
            mapsViewHolder.nameView.setText(model.maps_name);
            mapsViewHolder.sizeView.setText("Size : " + model.size);

            // Show the points badge only for non-zero points
            if (Integer.parseInt(model.points) != 0) {
                mapsViewHolder.pointsLayout.setVisibility(View.VISIBLE);
                mapsViewHolder.pointsView.setText(model.points);
            } else {
                mapsViewHolder.pointsLayout.setVisibility(View.INVISIBLE);
            }

            // Only spaces are escaped; for example "my map.png" becomes "my%20map.png", and other
            // characters are sent unchanged.
            String imageLink = ApiClient.serverUrl() + "/upload/images/" + model.image.replace(" ", "%20");
            Glide.with(context)
                    .load(imageLink)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mapsViewHolder.imageView);

            mapsViewHolder.parentLayout.setOnClickListener(view -> {
                // Read when the click happens rather than at bind time, so the position reflects
                // any rows inserted or removed since this holder was bound.
                int itemPosition = holder.getAdapterPosition();
                // The listener is assumed to be the fragment's MapsItemListener; any other implementation
                // throws a ClassCastException on click.
                FragmentMaps fragment = ((com.norvedex.mods.addons.mapsMinecraft_Pe.fragments.MapsItemListener) listener).maps;
                Intent intent = new Intent(fragment.getActivity(), ContentActivity.class);
                intent.putExtra("POSITION_ID", itemPosition);
                Bundle bundle = new Bundle();
                // The fragment's whole list travels with the intent, and POSITION_ID tells
                // ContentActivity which entry was clicked.
                bundle.putSerializable("key.ARRAY_LIST", fragment.items);
                intent.putExtra("key.BUNDLE", bundle);
                intent.putExtra("key.EXTRA_OBJC", model);
                AppMain app = AppMain.instance;
                Activity activity = fragment.activity;
                // Every second click tries to show an interstitial before opening the map
                if (app.launchCount == 1) {
                    try {
                        // AdmobManager.showInterstitial is static and is cleared before showing.
                        // Later eligible clicks therefore fall through to the Audience Network or
                        // Unity branches until the flag is set true again.
                        if (AdmobManager.showInterstitial) {
                            AdmobManager admobManager = app.admobManager;
                            AdmobManager.showInterstitial = false;
                            // When an interstitial exists, this branch does not start the activity
                            // itself; the intent is held in PendingLaunch on the manager instead.
                            admobManager.adListener = new PendingLaunch(activity, intent);
                            InterstitialAd interstitialAd = admobManager.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.show(activity);
                            } else {
                                activity.startActivity(intent);
                            }
                        } else if (FanAdsManager.fanAdLoaded) {
                            app.fanAds.showInterstitial(activity, intent);
                        } else if (InterstitialAdsManager.interstitialReady) {
                            UnityAds.show(activity, "Interstitial_Android",
                                    new UnityShowListener(app.interstitialAds, activity, intent));
                        } else {
                            // When no network has an ad ready, a new Audience Network load starts
                            // for a later click and the map opens right away.
                            app.fanAds.loadInterstitial();
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        activity.startActivity(intent);
                    }
                    // Example trace: counter 0 opens directly and becomes 1; the next click sees
                    // 1, tries an ad and resets to 0.
                    app.launchCount = 0;
                } else {
                    activity.startActivity(intent);
                    app.launchCount++;
                }
            });
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            NativeAd nativeAd = (NativeAd) items.get(position);
            nativeAdViewHolder.templateView.setNativeAd(nativeAd);
        } else {
            ((LoadMoreViewHolder) holder).progressBar.setIndeterminate(true);
        }

        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; with any other
        // layout manager it throws ClassCastException.
        final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Footer and native ad rows take the whole width; map cards occupy a single column.
        if (this.getItemViewType(position) == 0 || this.getItemViewType(position) == 2) {
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // Any type other than 1 or 2, including 0, gets the load-more layout, matching
        // getItemViewType's null case.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maps, parent, false);
            vh = new MapsViewHolder(v);
        } else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad, parent, false);
            vh = new NativeAdViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
            vh = new LoadMoreViewHolder(v);
        }
        return vh;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
