/*
 * Drives the real start path screen by screen: Splash, its privacy dialog, the three main pages,
 * then the first map's detail screen, saving an image after each step. Robolectric only records
 * started activities, so each next screen is built from the intent the previous one started.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.mods.addons.mapsMinecraft_Pe.activities.ContentActivity;
import com.norvedex.mods.addons.mapsMinecraft_Pe.activities.MainActivity;
import com.norvedex.mods.addons.mapsMinecraft_Pe.activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start on its host, Robolectric: launches Splash against the backend stand-in, runs the
 * main looper past the splash delay, and saves a PNG of each screen under target/screens. It asserts
 * nothing and is no test. Run: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        TestBackend.start();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        save(splash, null, "1-splash");
        TestBackend.idle(4000);
        // When no dialog has shown, this is null: the second image is then the plain splash, and
        // the run ends after it.
        Dialog privacy = ShadowDialog.getLatestDialog();
        save(splash, privacy, "2-privacy-dialog");
        if (privacy == null) return;
        privacy.findViewById(R.id.accept_continue).performClick();
        // Pops the intent the accept button started; building MainActivity from it gives the
        // screen the app would open.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Fifty rounds advance the looper clock by 5 s and sleep about 1 s in real time, which
        // lets the map list load before the pages are saved.
        run(50);
        save(main, null, "3-main");
        main.viewPager.setCurrentItem(1);
        run(10);
        save(main, null, "4-coins");
        main.viewPager.setCurrentItem(2);
        run(10);
        save(main, null, "5-more");
        main.viewPager.setCurrentItem(0);
        run(10);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null if row 0 is not laid out yet, so the list
        // must have loaded during the earlier run.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_parent).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, open).setup().get();
        run(30);
        save(content, null, "6-map");
    }

    /** Runs the main looper for a tenth of a second, count times, letting network answers in. */
    static void run(int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            TestBackend.idle(100);
            Thread.sleep(20);
        }
    }

    static void save(Activity activity, Dialog dialog, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // At w360dp-h640dp and xhdpi (2 px per dp), the decor view is about 720 by 1280 px; a zero
        // size would make createBitmap throw, so the activity must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View over = dialog.getWindow().getDecorView();
            // The 0x99 alpha darkens the screen by about 60% (153/255) before the dialog is drawn
            // centred: a 600 px wide dialog on a 720 px screen shifts right by 60 px.
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - over.getWidth()) / 2f, (root.getHeight() - over.getHeight()) / 2f);
            over.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
