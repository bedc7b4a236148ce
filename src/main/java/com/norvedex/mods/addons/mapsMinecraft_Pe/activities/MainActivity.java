/*
 * Home screen that hosts the pager of main pages behind a bottom navigation bar, a banner ad and
 * the coin balance. onCreate builds the banner from the ad provider named in preferences, connects
 * the pager and the navigation bar through two listener classes, starts the coin animation, and
 * shows a blocking dialog when neither mobile data nor Wi-Fi is connected. Until the
 * "ApplicationRate" flag is true, pressing back opens a rate dialog instead of leaving the app.
 * The lifecycle methods repeat the same provider check so that only the ad manager that was built
 * gets called.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.ironsource.mediationsdk.IronSource;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adapters.PrimaryPagerAdapter;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.FanAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.IronSourceManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;

import java.util.Objects;

/**
 * Main activity of the app.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Handler bound to the main thread.
     */
    public final Handler handler = new Handler();
    public static final int defaultFlag = 0x00000000;
    /**
     * Main bottom navigation view.
     */
    public BottomNavigationView bottomNav;
    /**
     * Coins field.
     */
    public TextView coinsText;

    /**
     * Title field.
     */
    public TextView titleText;

    /**
     * ToolBar field.
     */
    public Toolbar toolbar;
    /**
     * Toolbar layout params inside the AppBarLayout.
     */
    public AppBarLayout.LayoutParams toolbarParams;

    /**
     * View pager field.
     */
    public ViewPager viewPager;
    public MenuItem selectedMenuItem;
    public OnBackPressedCallback backPressCallback;

    public IronSourceManager ironAds;
    public FanAdsManager fanAds;
    public RelativeLayout bannerContainer;
    public AlertDialog rateDialog;
    public PreferenceStore preferences;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norvedex.mods.addons.mapsMinecraft_Pe.R.layout.activity_main);
        preferences = new PreferenceStore(this);
        // The "ApplicationRate" flag defaults to false, so the rate prompt stays active until
        // something stores true under that key.
        if (!preferences.prefs.getBoolean("ApplicationRate", false)) {
            backPressCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    showRateDialog(false);
                }
            };
        }

        bannerContainer = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.view_banner_ad);
        // "iron" loads an IronSource banner into the container, and "fan" shows an Audience
        // Network banner in the same view; any other value leaves the container empty.
        if (preferences.getString("FanOrIron_PREF_KEY").equals("iron")) {
            ironAds = new IronSourceManager(this);
            ironAds.loadBanner(bannerContainer);
           
        } else {
            if (preferences.getString("FanOrIron_PREF_KEY").equals("fan")) {
                fanAds = new FanAdsManager();
                fanAds.showBanner(this, findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.view_banner_ad));
            }
        }

        bottomNav = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.navigation);
        
        // The menu is cleared before inflating because inflateMenu adds items, and without the
        // clear any items already in the layout would be duplicated.
        bottomNav.getMenu().clear();
        bottomNav.inflateMenu(com.norvedex.mods.addons.mapsMinecraft_Pe.R.menu.navigation_home);
        bottomNav.setBackgroundColor(getResources().getColor(com.norvedex.mods.addons.mapsMinecraft_Pe.R.color.colorBackgroundLight));
        // Every item shows its label.
        bottomNav.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        viewPager = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.view_pager);
        final PrimaryPagerAdapter adapter = new PrimaryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeping three pages on each side alive stops the pager's fragments from being torn down
        // and rebuilt as the user moves between tabs.
        viewPager.setOffscreenPageLimit(3);
        // Navigation taps and page swipes are handled by separate listener classes, and each one
        // receives this activity.
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        viewPager.addOnPageChangeListener(new PagerChangeListener(this));

        toolbar = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.toolbar);
        setSupportActionBar(toolbar);
        // This cast needs the toolbar's parent to be an AppBarLayout; any other parent throws
        // ClassCastException here.
        toolbarParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        toolbar.setPopupTheme(com.norvedex.mods.addons.mapsMinecraft_Pe.R.style.ThemeOverlay_AppCompat_Light);

        titleText = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.title);
        coinsText = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.coin_txt_main);
        coinsText.setText(preferences.getCoins() + " Coins");
        ImageView coinAnim = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.coin_img_main);
        try {
            coinAnim.setBackgroundResource(com.norvedex.mods.addons.mapsMinecraft_Pe.R.drawable.coin_animation);
            AnimationDrawable frameAnimation = (AnimationDrawable) coinAnim.getBackground();
            frameAnimation.start();
        } catch (Exception ignored) {
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Checks the mobile and wifi network types only. If the service call or a null
            // NetworkInfo throws, the exception is logged and no dialog is shown.
            boolean isConnected = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                    || cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;
            if (!isConnected) {
                showNoInternetDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        // Uses the same preference check as onCreate, so only the manager that was actually
        // created is called.
        if (preferences.getString("FanOrIron_PREF_KEY").equals("iron")) {
            ironAds.onPause();
        } else {
            if (preferences.getString("FanOrIron_PREF_KEY").equals("fan")) {
                fanAds.onDestroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (preferences.getString("FanOrIron_PREF_KEY").equals("iron")) {
            ironAds.onPause();
        } else {
            if (preferences.getString("FanOrIron_PREF_KEY").equals("fan")) {
                fanAds.onPause();
            }
        }
    }
    @Override
    @SuppressLint("SetTextI18n")
    public final void onResume() {
        super.onResume();
        // The balance is refreshed on every resume so that coins gained or spent on other screens
        // appear when the user returns.
        coinsText.setText(preferences.getCoins() + " Coins");
        if (preferences.getString("FanOrIron_PREF_KEY").equals("iron")) {
            IronSource.onResume(ironAds.activity);
        }
    }
    /**
     * Show rate dialog if user want to exit.
     *
     * @param isCancel: isCanceled.
     */
    public final void showRateDialog(final boolean isCancel) {
        // The dialog cannot be cancelled, so only its buttons close it. The close button dismisses
        // it, the exit button is made visible and receives isCancel, and the submit button goes to
        // RateAppClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(com.norvedex.mods.addons.mapsMinecraft_Pe.R.layout.dialog_rate, null);
        builder.setView(view);
        builder.setCancelable(false);
        rateDialog = builder.create();
        rateDialog.show();
        // The window is fetched after show(); requireNonNull throws if the dialog has no window,
        // and the transparent background lets the layout's own shape show.
        Window window = rateDialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.close).setOnClickListener(new MainDismissClickListener(this));
        view.findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.exit).setVisibility(View.VISIBLE);
        view.findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.exit).setOnClickListener(new DismissOrExitClickListener(this, isCancel));
        view.findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.submit).setOnClickListener(new RateAppClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the default back action never runs. The rate dialog appears
        // while the flag is false, finish() runs once it is true, and any exception is ignored.
        try {
            if (!preferences.prefs.getBoolean("ApplicationRate", false)) {
                showRateDialog(false);
            } else {
                finish();
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Blocking offline dialog: it cannot be cancelled and its only action is the closeApp button,
     * which ExitClickListener handles.
     */
    public final void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View dialogView = getLayoutInflater().inflate(com.norvedex.mods.addons.mapsMinecraft_Pe.R.layout.dialog_no_internet, null, false);
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        AppCompatButton closeApp = dialogView.findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.closeApp);
        closeApp.setOnClickListener(new ExitClickListener(this));
    }
}
