/*
 * Checks the main screen: its three pages (maps, coins, more), the no-connection dialog, banners
 * chosen by the network setting, coin rewards and the rate dialog on back. Each test builds
 * MainActivity after settle and reads what the app tried to start from the ShadowApplication,
 * because Robolectric records started activities instead of opening them.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import static com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend.idle;
import static com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.AdmobManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.fragments.FragmentCoins;
import com.norvedex.mods.addons.mapsMinecraft_Pe.fragments.FragmentMore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        // settle also resets static ad flags that an earlier test may have left set.
        TestBackend.settle();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) if (type.isInstance(page)) return (T) page;
        throw new AssertionError(type.getName());
    }

    String nextUri() {
        // Pops the next recorded intent; if nothing was started, this throws a
        // NullPointerException.
        return app.getNextStartedActivity().getData().toString();
    }

    /** Bottom navigation and pager move together and set the title; the balance shows. */
    @Test
    public void navigationAndPagerMoveTogether() {
        MainActivity main = main();
        assertEquals("100 Coins", main.coinsText.getText().toString());
        main.bottomNav.setSelectedItemId(R.id.navigation_coins);
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals("Coins", main.titleText.getText().toString());
        // On the Coins page, scroll flags of 0 pin the toolbar; on the maps page, 5 is
        // SCROLL_FLAG_SCROLL (1) plus SCROLL_FLAG_ENTER_ALWAYS (4).
        assertEquals(0, main.toolbarParams.getScrollFlags());

        // Moving the pager must check the matching bottom item, the reverse of the selection
        // above.
        main.viewPager.setCurrentItem(2);
        assertTrue(main.bottomNav.getMenu().getItem(2).isChecked());
        assertEquals("More", main.titleText.getText().toString());
        main.viewPager.setCurrentItem(0);
        assertTrue(main.bottomNav.getMenu().getItem(0).isChecked());
        assertEquals(main.getString(R.string.app_name), main.titleText.getText().toString());
        assertEquals(5, main.toolbarParams.getScrollFlags());
    }

    /** With no connection the no-internet dialog shows, and its button closes the app. */
    @Test
    public void noInternetDialogClosesTheApp() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both network types must read disconnected before the activity is built, because the
        // connection check runs during setup.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        MainActivity main = main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's close button finishes the activity.
        dialog.findViewById(R.id.closeApp).performClick();
        assertTrue(main.isFinishing());
    }

    /** The banner by FanOrIron_PREF_KEY: IronSource's (emptied when it fails), or Audience Network's. */
    @Test
    public void bannerFollowsTheAdNetworkSetting() {
        MainActivity iron = main();
        // idle(0) runs tasks already posted to the looper without advancing the clock, and that is
        // when the banner is added.
        idle(0);
        assertTrue(iron.bannerContainer.getChildAt(0) instanceof IronSourceBannerLayout);

        // A "0" app key makes the IronSource load fail, after which the container is emptied.
        prefs().edit().putString("app_key_PREF_KEY", "0").commit();
        MainActivity failed = main();
        idle(0);
        assertEquals(0, failed.bannerContainer.getChildCount());

        prefs().edit().putString("FanOrIron_PREF_KEY", "fan").commit();
        // The controller is kept so the lifecycle can be driven to destroy below.
        ActivityController<MainActivity> fan = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        AdView banner = (AdView) fan.get().bannerContainer.getChildAt(0);
        assertEquals("Ad: fan-banner-1", banner.getText().toString());
        // Runs the rest of the lifecycle, so the Audience Network banner's activity is torn down
        // before the test ends.
        fan.pause().stop().destroy();
    }

    /** The reward button's coins come after a watched ad (AdMob, else Unity); the video image opens the video link. */
    @Test
    public void coinsPageRewardAddsCoinsAndVideoOpensLink() {
        MainActivity main = main();
        FragmentCoins coins = page(main, FragmentCoins.class);
        // The button shows the reward as "N Coins", and each of the two rounds adds N: for
        // example, N = 40 gives 100 + 80 = 180 in the store and on both labels.
        int amount = Integer.parseInt(coins.rewardButton.getText().toString().replace(" Coins", ""));
        assertTrue(amount >= 25 && amount <= 60);
        // The first round uses the AdMob unit; "0" in the second leaves the reward to Unity.
        for (String admobUnit : new String[] {"admob-reward-1", "0"}) {
            prefs().edit().putString("reward_admob_PREF_KEY", admobUnit).commit();
            coins.rewardButton.performClick();
            idle(0);
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView watch = dialog.findViewById(R.id.confirmVid);
            assertEquals("Watch", watch.getText().toString());
            watch.performClick();
            idle(0);
            assertFalse(dialog.isShowing());
        }
        assertEquals(100 + 2 * amount, coins.prefsStore.getCoins());
        assertEquals((100 + 2 * amount) + " Coins", coins.coinText.getText().toString());
        assertEquals((100 + 2 * amount) + " Coins", main.coinsText.getText().toString());

        coins.videoImage.performClick();
        assertEquals("https://www.youtube.com/watch?v=maps-video", nextUri());
    }

    /** A rewarded ad can be shown from its own load callback. */
    @Test
    public void rewardedAdShowsFromItsLoadCallback() {
        MainActivity main = main();
        FragmentCoins coins = page(main, FragmentCoins.class);
        // An array lets the lambda set the flag, because captured locals must be effectively
        // final.
        boolean[] earned = {false};
        coins.admobManager.loadRewardedAd(new AdmobManager.LoadCallback() {
            @Override
            public void onLoaded() {
                // Showing inside onLoaded checks that the manager accepts a show call while its
                // load callback is still running.
                coins.admobManager.showRewardedAd(main, () -> earned[0] = true);
            }

            @Override
            public void onFailed() {}
        });
        idle(0);
        // earned is true only if the reward callback ran during this idle.
        assertTrue(earned[0]);
    }

    /** The More page's rows: privacy, share, rate us, about, channel. */
    @Test
    public void morePageRowsOpenTheirScreens() {
        FragmentMore more = page(main(), FragmentMore.class);
        more.privacyLayout.performClick();
        assertEquals(PrivacyActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        more.shareLayout.performClick();
        // The started activity is the share chooser; the send intent it wraps sits in
        // EXTRA_INTENT.
        Intent share = app.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + RuntimeEnvironment.getApplication().getPackageName()));

        more.aboutLayout.performClick();
        // About shows a dialog with the version name.
        assertEquals("Version 1.0.4", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_app_version)).getText().toString());

        // Both close and exit dismiss the rate dialog here; only submit then opens the store.
        for (int button : new int[] {R.id.close, R.id.exit}) {
            more.rateUsLayout.performClick();
            Dialog rate = ShadowDialog.getLatestDialog();
            rate.findViewById(button).performClick();
            assertFalse(rate.isShowing());
        }
        more.rateUsLayout.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.submit).performClick();
        assertFalse(rate.isShowing());
        // Submit closes the dialog and opens the store app's market link.
        assertTrue(nextUri().startsWith("market://details?id="));

        more.ytbChainLayout.performClick();
        assertEquals("https://www.youtube.com/@maps-channel", nextUri());
    }

    /** Rate us without a store app opens the store's web page. */
    @Test
    public void rateFallsBackToTheWebStorePage() {
        FragmentMore more = page(main(), FragmentMore.class);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        // Registers a browser that takes http VIEW intents. checkActivities(true) then makes the
        // market link fail, since no activity handles it, so the web store page opens instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        app.checkActivities(true);
        more.rateUsLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(nextUri().startsWith("http://play.google.com/store/apps/details?id="));
    }

    /** Back opens the rate dialog until rated: close keeps the app, exit leaves, submit opens the store. */
    @Test
    public void backOpensRateDialogUntilRated() {
        MainActivity main = main();
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.close).performClick();
        assertFalse(rate.isShowing());
        // Close keeps the app running, and back asks again.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Submit opens the market link but, unlike exit, does not finish the activity.
        assertTrue(nextUri().startsWith("market://details?id="));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());

        // Once ApplicationRate is true, back finishes at once with no dialog.
        prefs().edit().putBoolean("ApplicationRate", true).commit();
        MainActivity rated = main();
        rated.onBackPressed();
        assertTrue(rated.isFinishing());
    }
}
