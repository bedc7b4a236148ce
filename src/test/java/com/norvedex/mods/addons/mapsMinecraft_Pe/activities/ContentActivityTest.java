/*
 * Exercises the map detail screen against the local backend, with real downloads and rewarded-ad
 * flows. Each test opens ContentActivity with a map fetched synchronously from the API, then
 * clicks its buttons and idles the main looper so posted work and callbacks run. Backend counters
 * are read over HTTP before and after, to confirm the view and download reports; coin balances
 * start at 100.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import static com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend.count;
import static com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend.idle;
import static com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend.prefs;
import static com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.FileDownloader;
import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.RewardAdShowCallback;
import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelMaps;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.ApiClient;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
    Application app;

    @Before
    public void setUp() throws Exception {
        TestBackend.settle();
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps a static cache of path setups by authority; clearing it makes each
        // test's sandbox build one for its own files directory, which the import URI depends on.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Unbinding and Glide.tearDown release process-wide singletons, so the next test starts
        // without a bound service or image loader left over from this one.
        FileDownloader.getImpl().unBindService();
        Glide.tearDown();
    }

    static ModelMaps map(String id) throws Exception {
        // execute() runs the call on the test thread; a non-success answer gives a null body and a
        // NullPointerException here.
        return ApiClient.createApi().getOneMap(id).execute().body().modelMaps;
    }

    ContentActivity open(String id) throws Exception {
        // The model travels under the extra key.EXTRA_OBJC; setup() runs create, start and resume
        // before the activity is returned.
        Intent intent = new Intent(app, ContentActivity.class).putExtra("key.EXTRA_OBJC", map(id));
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    /** Details, view report, download, import and delete of a free map. */
    @Test
    public void downloadsImportsAndDeletesAFreeMap() throws Exception {
        // Counters are read before opening, so the reports can be checked as increments of one.
        int views = count("1", "views");
        int downloads = count("1", "downloads");
        ContentActivity activity = open("1");
        assertEquals("Sky Island", activity.titleText.getText().toString());
        assertEquals("Size : 2.1 MB", activity.sizeText.getText().toString());
        assertEquals(View.GONE, activity.pointsLayout.getVisibility());
        // call maps any request failure to -1, which never equals views + 1, so waitFor keeps
        // polling until the report lands or 10 s pass.
        waitFor(() -> call(() -> count("1", "views")) == views + 1);

        // Must run before the click, or the download has no service to run in.
        TestBackend.startDownloadService();
        activity.downloadButton.performClick();
        idle(400);
        waitFor(() -> activity.frameImport.getVisibility() == View.VISIBLE);
        // The file on disk keeps %20 in its name.
        File file = new File(activity.getFilesDir(), "sky%20island.mcworld");
        assertEquals(20006, file.length());
        // The text may still say Prepare Download or show the last progress step; the 20006-byte
        // total formats as 19.5 KB (20006 / 1024 ≈ 19.54).
        assertTrue(activity.progressText.getText().toString().matches("(Prepare Download|Downloading  :.*/19.5 KB)"));
        assertEquals(View.GONE, activity.frameDownload.getVisibility());
        waitFor(() -> call(() -> count("1", "downloads")) == downloads + 1);

        activity.importButton.performClick();
        idle(400);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        // The URI must come from FileProvider under the package name plus .files and carry a read
        // grant, or the receiving app could not open it; reading it back through the resolver
        // proves it maps to the downloaded bytes.
        assertEquals(app.getPackageName() + ".files", uri.getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals(20006, in.readAllBytes().length);
        }

        activity.deleteButton.performClick();
        idle(400);
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, activity.frameDownload.getVisibility());
        assertEquals(View.INVISIBLE, activity.frameImport.getVisibility());
    }

    /** A map already on disk opens on Import and Delete; with no game to take it, the error dialog shows. */
    @Test
    public void mapOnDiskOpensOnImportAndImportWithoutGameShowsError() throws Exception {
        // A file created before opening is found during setup, so the screen starts in the import
        // state without downloading.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "castle.mcworld"))) {
            out.write(new byte[] {1, 2, 3});
        }
        ContentActivity activity = open("2");
        assertEquals(View.VISIBLE, activity.frameImport.getVisibility());
        assertEquals(View.INVISIBLE, activity.frameDownload.getVisibility());

        // With checkActivities on, starting an intent that no activity handles throws instead of
        // being recorded, and that leads the screen to its error dialog.
        shadowOf(app).checkActivities(true);
        activity.importButton.performClick();
        idle(400);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("Minecraft PE"));
    }

    /** Free, unlocked and locked maps: only a locked one keeps the unlock button. */
    @Test
    public void unlockButtonOnlyForLockedMaps() throws Exception {
        ContentActivity locked = open("2");
        assertEquals("UNLOCK FOR 30 COINS", locked.openMapButton.getText().toString());
        assertEquals(View.VISIBLE, locked.openMapButton.getVisibility());
        assertEquals(View.GONE, locked.downloadButton.getVisibility());

        // commit() writes synchronously, so the next activity reads the unlock flag when it is
        // created.
        prefs().edit().putBoolean("2", true).commit();
        ContentActivity unlocked = open("2");
        assertEquals(View.GONE, unlocked.openMapButton.getVisibility());
        assertEquals(View.VISIBLE, unlocked.downloadButton.getVisibility());
    }

    /** Enough coins unlock the map. */
    @Test
    public void enoughCoinsUnlockTheMap() throws Exception {
        ContentActivity activity = open("2");
        activity.openMapButton.performClick();
        idle(300);
        // 100 starting coins minus the 30 the button names leaves 70.
        assertEquals(70, activity.preferences.getCoins());
        assertTrue(prefs().getBoolean("2", false));
        assertEquals(View.VISIBLE, activity.downloadButton.getVisibility());
    }

    /** Too few coins offer a rewarded ad worth 15 coins, AdMob's, else Unity's; cancel closes. */
    @Test
    public void tooFewCoinsOfferRewardedAdAdmobElseUnity() throws Exception {
        ContentActivity activity = open("4");
        // The first round uses the AdMob unit; the second clears it with "0" so Unity serves the
        // ad. Each watched ad adds 15, giving 100 + 2 × 15 = 130.
        for (String admobUnit : new String[] {"admob-reward-1", "0"}) {
            prefs().edit().putString("reward_admob_PREF_KEY", admobUnit).commit();
            TextView watch = unlockDialogAction(activity);
            assertEquals("Watch", watch.getText().toString());
            watch.performClick();
            idle(100);
        }
        assertEquals(130, activity.preferences.getCoins());
        assertEquals("You Have : 130 Coins", activity.coinText.getText().toString());

        unlockDialogAction(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelVid).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(130, activity.preferences.getCoins());
    }

    /** The detail screen's native ad is AdMob's, else Audience Network's. */
    @Test
    public void nativeAdIsAdmobElseAudienceNetwork() throws Exception {
        ContentActivity admob = open("3");
        // 1.5 s of looper time lets the ad load finish and the view show; the AdMob text carries
        // its unit id.
        idle(1500);
        assertEquals(View.VISIBLE, admob.nativeAdView.getVisibility());
        assertTrue(((TextView) admob.nativeAdView.getChildAt(0)).getText().toString().contains("admob-native-1"));

        // "0" turns off the AdMob native unit and fan selects Audience Network, whose own view
        // then shows while the AdMob view is hidden.
        prefs().edit().putString("native_admob_PREF_KEY", "0").putString("FanOrIron_PREF_KEY", "fan").commit();
        ContentActivity fan = open("3");
        idle(1500);
        assertEquals(View.GONE, fan.nativeAdView.getVisibility());
        View fanAd = fan.findViewById(R.id.native_ad_fan);
        assertEquals(View.VISIBLE, fanAd.getVisibility());
        assertEquals("fan-native-1", ((TextView) fanAd.findViewById(R.id.native_ad_body)).getText().toString());
    }

    /** With neither rewarded ad, the dialog only closes. */
    @Test
    public void withoutRewardedAdsTheDialogOnlyCloses() throws Exception {
        // With both rewarded ids set to "0", no ad can load, so the confirm button reads Comeback
        // Letter and closes without paying.
        prefs().edit().putString("reward_admob_PREF_KEY", "0").putString("Id_Unity_PREF_KEY", "0").commit();
        ContentActivity activity = open("4");
        TextView close = unlockDialogAction(activity);
        assertEquals("Comeback Letter", close.getText().toString());
        close.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(100, activity.preferences.getCoins());
    }

    /** Unity pays only for a completed ad; otherwise a toast says so. */
    @Test
    public void unityRewardOnlyOnCompleted() throws Exception {
        ContentActivity activity = open("4");
        // Replacing the payout with one that sets 999 makes any payment visible; a skipped show
        // leaves 100 and shows a toast.
        activity.interstitialAds.coinsCallback = () -> activity.preferences.setCoins(999);
        new RewardAdShowCallback(activity.interstitialAds, activity)
                .onUnityAdsShowComplete("Rewarded_Android", UnityAds.UnityAdsShowCompletionState.SKIPPED);
        assertEquals(100, activity.preferences.getCoins());
        assertEquals("SORRY You Can't Get Coins", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the unlock dialog of a map the balance can't pay and returns its action, once the ad loads report. */
    static TextView unlockDialogAction(ContentActivity activity) {
        activity.openMapButton.performClick();
        // 300 ms lets the dialog show; the further 100 ms lets the rewarded ad load report back
        // and label the confirm button.
        idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle(100);
        return dialog.findViewById(R.id.confirmVid);
    }

    /**
     * Unlike BooleanSupplier, this may throw checked exceptions, so call can wrap the HTTP count
     * inside waitFor's lambda.
     */
    interface Check { int get() throws Exception; }

    static int call(Check check) {
        try {
            return check.get();
        } catch (Exception e) {
            return -1;
        }
    }
}
