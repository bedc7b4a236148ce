package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The privacy dialog after 4 s on a fresh install, then straight to the main screen. */
    @Test
    public void firstRunAcceptsPrivacyThenLaterRunsGoStraightToMain() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Splash.class).setup();
        TestBackend.idle(3900);
        assertNull(ShadowDialog.getLatestDialog());
        TestBackend.idle(200);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.accept_continue).performClick();
        assertFalse(app.getSharedPreferences("ads_setting", 0).getBoolean("firstOpen", true));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(3, activity.viewPager.getAdapter().getCount());

        Splash second = Robolectric.buildActivity(Splash.class).setup().get();
        TestBackend.idle(4100);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    /** The privacy dialog's link opens the Privacy screen. */
    @Test
    public void privacyLinkOpensPrivacyScreen() {
        Robolectric.buildActivity(Splash.class).setup();
        TestBackend.idle(4000);
        ShadowDialog.getLatestDialog().findViewById(R.id.link_privacy).performClick();
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("typeId"));
    }

    /** The Privacy screen renders the stored policy from HTML; back returns. */
    @Test
    public void privacyScreenShowsStoredPolicy() throws Exception {
        TestBackend.settle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("typeId", "privacy");
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertEquals("Privacy Policy", activity.titleView.getText().toString());
        String body = activity.bodyView.getText().toString();
        assertTrue(body.contains("This app stores your coin balance"));
        assertFalse(body.contains("<p>"));
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
