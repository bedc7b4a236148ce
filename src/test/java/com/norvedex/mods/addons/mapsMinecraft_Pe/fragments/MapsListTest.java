package com.norvedex.mods.addons.mapsMinecraft_Pe.fragments;

import static com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend.idle;
import static com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend.prefs;
import static com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.norvedex.mods.addons.mapsMinecraft_Pe.AppMain;
import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend;
import com.norvedex.mods.addons.mapsMinecraft_Pe.activities.ContentActivity;
import com.norvedex.mods.addons.mapsMinecraft_Pe.activities.MainActivity;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adapters.MapsViewHolder;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.FanAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks.CallBackMaps;
import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelMaps;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MapsListTest {
    MainActivity main;
    Map<String, FragmentMaps> tabs = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        TestBackend.settle();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (!(page instanceof FragmentTabLayout)) continue;
            for (Fragment tab : page.getChildFragmentManager().getFragments()) tabs.put(((FragmentMaps) tab).order, (FragmentMaps) tab);
        }
        waitFor(() -> tabs.size() == 4 && tabs.values().stream().allMatch(tab -> ids(tab).size() == 4));
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    static List<String> ids(FragmentMaps tab) {
        List<String> ids = new ArrayList<>();
        for (Object item : tab.mAdapter.items) if (item instanceof ModelMaps) ids.add(((ModelMaps) item).id);
        return ids;
    }

    static List<String> backendOrder(String action) throws Exception {
        try (InputStream in = new URL(System.getProperty("server.url") + "/api/v1/api.php?" + action).openStream()) {
            JSONArray all = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("all_data");
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) ids.add(all.getJSONObject(i).getString("id"));
            return ids;
        }
    }

    /** Each tab lists the backend's maps in its own order, on cards with name, size and points badge. */
    @Test
    public void tabsListTheirOwnOrderOnCards() throws Exception {
        FragmentMaps recent = tabs.get("recent");
        assertEquals(Arrays.asList("4", "2", "1", "3"), ids(recent));
        assertEquals(backendOrder("get_popu_maps"), ids(tabs.get("popular")));
        assertEquals(backendOrder("get_downl_maps"), ids(tabs.get("downloaded")));
        List<String> random = ids(tabs.get("random"));
        random.sort(null);
        assertEquals(Arrays.asList("1", "2", "3", "4"), random);
        assertEquals(View.GONE, recent.shimmerView.getVisibility());

        idle(100);
        MapsViewHolder paid = (MapsViewHolder) recent.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Hidden Temple", paid.nameView.getText().toString());
        assertEquals("Size : 4.8 MB", paid.sizeView.getText().toString());
        assertEquals("200", paid.pointsView.getText().toString());
        assertEquals(View.VISIBLE, paid.pointsLayout.getVisibility());
        MapsViewHolder free = (MapsViewHolder) recent.recyclerView.findViewHolderForAdapterPosition(2);
        assertEquals("Sky Island", free.nameView.getText().toString());
        assertEquals(View.INVISIBLE, free.pointsLayout.getVisibility());
    }

    /** The shimmer runs while loading; swipe to refresh empties the list and loads it again. */
    @Test
    public void shimmerWhileLoadingAndSwipeRefreshReloadsTheList() throws Exception {
        FragmentMaps recent = tabs.get("recent");
        new ShimmerRefreshTask(recent, true).run();
        assertEquals(View.VISIBLE, recent.shimmerView.getVisibility());
        assertTrue(recent.shimmerView.isShimmerStarted());

        new MapsRefreshListener(recent).onRefresh();
        assertTrue(recent.mAdapter.items.isEmpty());
        waitFor(() -> ids(recent).size() == 4);
        idle(100);
        assertEquals(4, ids(recent).size());
        assertEquals(View.GONE, recent.shimmerView.getVisibility());
    }

    /** An empty answer, an answer without status "ok", an error code and a network failure each end the loading on the empty state. */
    @Test
    public void emptyAnswerErrorsAndNetworkFailureEndLoadingOnEmptyState() throws Exception {
        FragmentMaps recent = tabs.get("recent");
        View emptyState = recent.rootView.findViewById(R.id.lyt_no_item_category);
        new MapsResponseCallback(recent).onResponse(null, Response.success(new CallBackMaps()));
        assertEquals(View.VISIBLE, emptyState.getVisibility());

        recent.showEmptyState(false);
        CallBackMaps empty = new CallBackMaps();
        empty.status = "ok";
        new MapsResponseCallback(recent).onResponse(null, Response.success(empty));
        assertEquals(View.VISIBLE, emptyState.getVisibility());
        assertEquals(View.GONE, recent.recyclerView.getVisibility());

        String server = System.getProperty("server.url");
        for (String root : new String[] {server + "/missing", "http://127.0.0.1:1/MapsMineV2"}) {
            System.setProperty("server.url", root);
            recent.apiService = ApiClient.createApi();
            System.setProperty("server.url", server);
            new MapsRefreshListener(recent).onRefresh();
            assertEquals(View.GONE, emptyState.getVisibility());
            waitFor(() -> emptyState.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, recent.shimmerView.getVisibility());
            assertFalse(recent.swipeRefresh.isRefreshing());
        }
    }

    /** Once all three AdMob native ads arrive, one goes before every third map. */
    @Test
    public void nativeAdsGoBeforeEveryThirdMap() throws Exception {
        FragmentMaps recent = tabs.get("recent");
        waitFor(() -> recent.mAdapter.items.size() == 5);
        assertTrue(recent.mAdapter.items.get(3) instanceof NativeAd);
        assertEquals(Arrays.asList("4", "2", "1", "3"), ids(recent));
    }

    /** Taps the first card of the recent list and returns the activity started at once, if any. */
    Intent tap() {
        FragmentMaps recent = tabs.get("recent");
        idle(100);
        ((MapsViewHolder) recent.recyclerView.findViewHolderForAdapterPosition(0)).parentLayout.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps twice: the second tap opens nothing at once, but the map once the interstitial closes. */
    Intent tapTwiceThroughAd() {
        tap();
        assertNull(tap());
        idle(0);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap opens the map's detail screen; every second tap shows AdMob's interstitial first. */
    @Test
    public void tapOpensMapAndEverySecondTapShowsInterstitialFirst() throws Exception {
        AppMain app = AppMain.instance;
        app.admobManager.loadInterstitial();
        idle(0);
        Intent first = tap();
        assertEquals(ContentActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("4", ((ModelMaps) first.getSerializableExtra("key.EXTRA_OBJC")).id);
        assertEquals(1, app.launchCount);

        assertNull(tap());
        idle(0);
        Intent afterAd = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("4", ((ModelMaps) afterAd.getSerializableExtra("key.EXTRA_OBJC")).id);
        assertEquals(0, app.launchCount);
    }

    /** Without AdMob's interstitial: Audience Network's, else Unity's, else the map opens at once. */
    @Test
    public void interstitialFallsBackToAudienceNetworkThenUnityThenNone() throws Exception {
        AppMain app = AppMain.instance;
        app.fanAds.loadInterstitial();
        idle(0);
        assertEquals(ContentActivity.class.getName(), tapTwiceThroughAd().getComponent().getClassName());

        FanAdsManager.fanAdLoaded = false;
        app.interstitialAds.loadInterstitial();
        idle(0);
        assertEquals(ContentActivity.class.getName(), tapTwiceThroughAd().getComponent().getClassName());

        TestBackend.settle();
        prefs().edit().putString("inter_fan_PREF_KEY", "0").commit();
        tap();
        assertEquals(ContentActivity.class.getName(), tap().getComponent().getClassName());
    }
}
