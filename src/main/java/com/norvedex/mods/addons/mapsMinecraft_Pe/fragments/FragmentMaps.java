/*
 * Shows maps in a two-column staggered grid, with pull-to-refresh, a shimmer placeholder while
 * loading and an empty-state panel. loadMapsAndAds requests three AdMob native ads and,
 * separately, posts MapsLoadTask to fetch the maps. Once all three ads have arrived, they are
 * spliced into the adapter's items in front of every third map. The native ads are kept in
 * nativeAds and destroyed with the fragment. Refresh gestures and item clicks go to
 * MapsRefreshListener and MapsItemListener, which receive this fragment.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adapters.MapsAdapter;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.AdmobManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.ModelNativeAdListener;
import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallBackMaps;
import com.norvedex.mods.addons.mapsMinecraft_Pe.components.GridSpacingDecoration;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.ApiClient;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.ApiInterface;

import java.util.ArrayList;
import java.util.Random;

@SuppressWarnings("EmptyMethod")
public class FragmentMaps extends Fragment
{
    public static final int INITIAL_VALUE = 0;
    /**
     * onDestroy destroys every ad in this list, including ads that were spliced into the adapter.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public final ArrayList<Object> items = new ArrayList<>();
    public AdmobManager admobManager;
    /**
     * adsLoadedCount counts successful native ad loads. The merge into the list runs only when it
     * equals adsToLoad, so if fewer than three ads load, no ad is inserted.
     */
    public int adsLoadedCount = 0, adsToLoad = 3;
    public retrofit2.Call<CallBackMaps> apiCall = null;
    public ShimmerFrameLayout shimmerView;
    public FragmentActivity activity;
    public SwipeRefreshLayout swipeRefresh;
    public ApiInterface apiService;
    public MapsAdapter mAdapter;
    public RecyclerView recyclerView;
    public String order;
    public View rootView;

    /**
     * The order string is stored in the fragment arguments rather than a field, so it is restored
     * when the system recreates the fragment; onCreate reads it back.
     */
    public static FragmentMaps newInstance(String param1)
    {
        FragmentMaps fragment = new FragmentMaps();
        final Bundle args = new Bundle();
        args.putString("order", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        if (getArguments() != null) order = getArguments().getString("order");
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_maps, container, false);
        admobManager = new AdmobManager();
        activity = getActivity();
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        shimmerView = rootView.findViewById(R.id.shimmer_view_container);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // These two pixels of padding, plus the decoration's spacing on every item, make up the
        // outer margin of the grid.
        recyclerView.setPadding(2,2,2,2);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(activity);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        apiService = ApiClient.createApi();
        mAdapter = new MapsAdapter(activity.getApplicationContext());
        recyclerView.setAdapter(mAdapter);

        swipeRefresh.setOnRefreshListener(new MapsRefreshListener(this));

        loadMapsAndAds();

        mAdapter.listener = new MapsItemListener(this);
        return rootView;
    }

    public final void loadMapsAndAds()
    {
        final ModelNativeAdListener adListener = new ModelNativeAdListener()
        {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd)
            {
                // An ad that arrives after the fragment is detached is destroyed at once, because
                // it never enters nativeAds and onDestroy would not release it.
                if (isDetached()) nativeAd.destroy(); // if Fragment destroyed ,destroy ads
                else
                {
                    nativeAds.add(nativeAd);
                    adsLoadedCount++;
                    if (adsLoadedCount == adsToLoad)
                    {
                        final MapsAdapter adapter = mAdapter;
                        // The merge needs both ads and maps already in the adapter; otherwise the
                        // list is left unchanged.
                        if (nativeAds.size() > 0 && adapter.items.size() != 0)
                        {
                            // Put a random native ad in front of every third map
                            try
                            {
                                ArrayList list = new ArrayList<>();
                                int lastAdPosition = 0;
                                // Worked example with seven maps: ads go before maps 3 and 6,
                                // giving map0, map1, map2, ad, map3, map4, map5, ad, map6, nine
                                // entries in all. Each slot picks an ad at random, so the same ad
                                // can appear twice.
                                for (int position = 0; position < adapter.items.size(); position++)
                                {
                                    int nextAdPosition = lastAdPosition + 3;
                                    if (nextAdPosition == position)
                                    {
                                        list.add(nativeAds.get(new Random().nextInt(nativeAds.size())));
                                        lastAdPosition = nextAdPosition;
                                    }
                                    list.add(adapter.items.get(position));
                                }
                                // The contents are replaced in place, so the adapter keeps reading
                                // the same list object.
                                adapter.items.clear();
                                adapter.items.addAll(list);
                            }
                            catch (Exception e) {/* the list is left as it was */}
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit ID comes from "native_admob_PREF_KEY". AdmobManager.appContext and
        // dbHelper must already be set.
        AdLoader.Builder builder = new AdLoader.Builder(AdmobManager.appContext, AdmobManager.dbHelper.getString("native_admob_PREF_KEY"));
        builder.forNativeAd(adListener);
        builder.withAdListener(adListener);
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        // Asks AdMob for up to adsToLoad ads in one request; each ad arrives separately in
        // onNativeAdLoaded.
        builder.build().loadAds(request, adsToLoad);

        setRefreshing(true);
        showEmptyState(false);
        // A zero delay still defers the map load to a later main-thread message, so it runs after
        // onCreateView has returned and the item listener is set.
        new Handler(Looper.getMainLooper()).postDelayed(new MapsLoadTask(this),0);
    }

    public final void showEmptyState(boolean emptyState)
    {
        // Looks up the empty-state views on each call and resets the message text, so the panel
        // always shows no_maps_found.
        final View view = rootView.findViewById(R.id.lyt_no_item_category);
        final TextView noItemMessage = rootView.findViewById(R.id.no_item_message);
        noItemMessage.setText(R.string.no_maps_found);

        if (emptyState)
        {
            recyclerView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
        else
        {
            recyclerView.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("SameParameterValue")
    public final void setRefreshing(boolean refreshing)
    {
        // Turning refresh on is posted to the SwipeRefreshLayout's queue rather than applied now;
        // ShimmerRefreshTask does the work.
        if (refreshing) swipeRefresh.post(new ShimmerRefreshTask(this,true));
        else
        {
            // Turning it off stops the spinner, then hides and stops the shimmer placeholder.
            swipeRefresh.setRefreshing(refreshing);
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();
        }
    }

    @Override
    public final void onResume() {super.onResume();}

    @Override
    public final void onDestroy()
    {
        // Releases every held native ad, including those shown in the adapter list, before the
        // fragment goes away.
        for (NativeAd nativeAd : nativeAds) nativeAd.destroy();
        super.onDestroy();
    }
}
