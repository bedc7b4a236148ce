/*
 * Fullscreen launch screen that loads the preference store and, after 4000 ms, hands control to
 * SplashNavigationTask. That task either shows the first-run privacy dialog or goes straight to
 * MainActivity.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;

public class Splash extends AppCompatActivity {
    public static final int NONE = 0;
    /**
     * SplashNavigationTask and AcceptPrivacyClickListener read and write the firstOpen flag
     * through this store.
     */
    public PreferenceStore preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Created before the delayed task is posted, because SplashNavigationTask reads preferences
        // when it runs.
        preferences = new PreferenceStore(this);

        new Handler().postDelayed(new SplashNavigationTask(this), 4000L);
    }

}
