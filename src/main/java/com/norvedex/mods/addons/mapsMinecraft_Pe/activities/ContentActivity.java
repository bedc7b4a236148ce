/*
 * Detail screen for one map, which arrives in the launching intent as a serializable extra.
 * onCreate reports a view to the server, fills the image and text views, and requests an AdMob
 * native ad with an Audience Network fallback. It then picks the button state: import and delete
 * when the map file is already in the app's files directory, download when the map is free or
 * flagged as unlocked, otherwise an unlock button priced in coins. The "FanOrIron_PREF_KEY"
 * preference decides which extra ad manager is built, and the same check guards the IronSource
 * calls in onPause and onResume.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.activities;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.IronSource;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.AdmobManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.FanAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.InterstitialAdsManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.IronSourceManager;
import com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager.ModelNativeAdListener;
import com.norvedex.mods.addons.mapsMinecraft_Pe.db.PreferenceStore;
import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelMaps;
import com.norvedex.mods.addons.mapsMinecraft_Pe.nativeAd.NativeTemplateStyle;
import com.norvedex.mods.addons.mapsMinecraft_Pe.nativeAd.TemplateView;
import com.norvedex.mods.addons.mapsMinecraft_Pe.rests.ApiClient;

import java.io.File;

public class ContentActivity extends AppCompatActivity {
    public PreferenceStore preferences;
    public RelativeLayout frameDownload, frameImport, frameProgress;
    public AppCompatButton downloadButton, importButton, deleteButton, openMapButton;
    public ContentLoadingProgressBar progressBar;
    public ImageView itemImage;
    public ImageView backButton;
    public TextView titleText, sizeText, descriptionText, pointsText;
    public static final int DEFAULT_CODE = 0x00;
    public TemplateView nativeAdView;
    public IronSourceManager ironAds;
    public FanAdsManager fanAds;
    public InterstitialAdsManager interstitialAds;
    public AdmobManager admobManager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norvedex.mods.addons.mapsMinecraft_Pe.R.layout.activity_content);

        preferences = new PreferenceStore(this);
        admobManager = new AdmobManager();
        interstitialAds = new InterstitialAdsManager();
        // At most one extra ad manager is created: "iron" builds the IronSource manager, "fan"
        // builds the Audience Network one, and any other value builds neither.
        if (preferences.getString("FanOrIron_PREF_KEY").equals("iron")) {
            ironAds = new IronSourceManager(this);
        } else {
            if (preferences.getString("FanOrIron_PREF_KEY").equals("fan")) {
                fanAds = new FanAdsManager();
            }
        }
        // The view report is enqueued asynchronously with the map id, so screen setup goes on
        // without waiting; ReportCallback receives the result.
        ApiClient.createApi().updateView(getMapModel().id).enqueue(new ReportCallback());

        frameDownload = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.frameDownload);
        frameProgress = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.frameProgress);
        frameImport = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.frameImport);
        downloadButton = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.btn_download);
        importButton = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.btn_import);
        deleteButton = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.btn_delete);
        openMapButton = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.btn_open_map);
        // The progress bar and its text are looked up inside frameProgress rather than in the
        // whole layout.
        progressBar = frameProgress.findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.progress_id);
        progressText = frameProgress.findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.ProgressText_id);
        itemImage = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.item_image);
        backButton = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.back_btn);
        titleText = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.item_title);
        sizeText = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.size_maps_Content);
        descriptionText = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.description);
        pointsText = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.points_text_main);
        pointsLayout = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.lyt_pt);
        coinText = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.coin_txt_barr);
        coinImage = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.coin_img_barr);
        nativeAdView = findViewById(com.norvedex.mods.addons.mapsMinecraft_Pe.R.id.nativeAdmob);
        // The image URL is the server URL plus "/upload/images/" plus the image name with spaces
        // turned into %20, so "my map.png" loads from ".../upload/images/my%20map.png".
        // DiskCacheStrategy.ALL caches both the original and the resized image.
        Glide.with(this)
                .load(ApiClient.serverUrl() + "/upload/images/" + getMapModel().image.replace(" ", "%20"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemImage);
        titleText.setText(getMapModel().maps_name);
        sizeText.setText("Size : " + getMapModel().size);
        descriptionText.setText(getMapModel().description);
        pointsText.setText(getMapModel().points);
        // points is stored as a string and must parse as a decimal integer; a value of "0" hides
        // the points row.
        if (Integer.parseInt(getMapModel().points) == 0)
            pointsLayout.setVisibility(View.GONE);

        backButton.setOnClickListener(new BackPressClickListener(this));
        // The coin background is cast to AnimationDrawable before it is started; if either step
        // throws, the coin image simply stays still.
        try {
            coinImage.setBackgroundResource(com.norvedex.mods.addons.mapsMinecraft_Pe.R.drawable.coin_animation);
            AnimationDrawable frameAnimation = (AnimationDrawable) coinImage.getBackground();
            frameAnimation.start();
        } catch (Exception e) {
        }
        admobManager.loadNativeAd(
        new ModelNativeAdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // When the AdMob request fails, the listener tries an Audience Network native ad
                // instead, and any exception from that fallback is ignored so the screen stays
                // usable.
                super.onAdFailedToLoad(loadAdError);
                // Fall back to an Audience Network native ad
                try {
                fanAds.showNative(ContentActivity.this);
                } catch (Exception e) {
                    }
            }

            @Override
            public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // The ad can arrive after the activity is gone; in that case it is destroyed to
                // free its resources and no view is touched.
                if (isDestroyed()) {
                    nativeAd.destroy();
                    return;
                }
                nativeAdView.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                nativeAdView.setStyles(styles);
                nativeAdView.setNativeAd(nativeAd);
            }
        }
        );
        // The encoded name serves as both the local file name and the URL segment, so "a b.zip"
        // downloads from ".../upload/maps/a%20b.zip" and is saved as "a%20b.zip" in the files
        // directory.
        String mapName = getMapModel().maps.replace(" ", "%20");
        String mapFileName = getFilesDir().getPath() + "/" + mapName;
        String mapUrl = ApiClient.serverUrl() + "/upload/maps/" + mapName;
        downloadButton.setOnClickListener(new ContentItemClickListener(this, mapUrl, mapFileName));
        File mapFile = new File(mapFileName);
        // An existing file means the map was downloaded before: the import frame replaces the
        // download and progress frames, and the import and delete listeners are attached only in
        // this case.
        if (mapFile.exists()) {
            frameDownload.setVisibility(View.INVISIBLE);
            frameProgress.setVisibility(View.INVISIBLE);
            frameImport.setVisibility(View.VISIBLE);
            importButton.setOnClickListener(new OpenFileClickListener(this, mapName));
            deleteButton.setOnClickListener(new DeleteFileClickListener(this, mapFile));
        }
        coinText.setText("You Have :" + preferences.getCoins() + " Coins");
        // Three cases: a price of 0 shows the download button, a true preference flag keyed by the
        // map id also shows it, and otherwise the unlock button reads, for example, "UNLOCK FOR 50
        // COINS" and hands clicks to ContentTabClickListener.
        if (Integer.parseInt(getMapModel().points) == 0) {
            //free maps show the download button directly
            openMapButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
        }else if (preferences.prefs.getBoolean(getMapModel().id, false)) {
            //maps already unlocked show the download button
            openMapButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
        }else {
            openMapButton.setText("UNLOCK FOR " + getMapModel().points + " COINS");
            openMapButton.setOnClickListener(new ContentTabClickListener(this));
        }
    }
    /**
     * Coin balance text view.
     */
    public TextView coinText;
    /**
     * Animated coin image view.
     */
    public ImageView coinImage;
    /**
     * Points layout, hidden for free maps.
     */
    public LinearLayout pointsLayout;
    @Override
    public final void onPause() {
        super.onPause();
        // The pause is forwarded only in "iron" mode, which matches the only case in which ironAds
        // was created.
        if (preferences.getString("FanOrIron_PREF_KEY").equals("iron")) {
            ironAds.onPause();
        }
    }
    public TextView progressText;
    @Override
    @SuppressLint("SetTextI18n")
    public final void onResume() {
        // The balance is redrawn on every resume, so a coin count changed while the screen was in
        // the background shows up on return.
        coinText.setText("You Have : " + preferences.getCoins() + " Coins");
        super.onResume();
        if (preferences.getString("FanOrIron_PREF_KEY").equals("iron")) {
            IronSource.onResume(ironAds.activity);
        }
    }
    /**
     * Retrieves the selected map's item.
     *
     * @return ModelMaps mapModel item.
     */
    public final ModelMaps getMapModel() {
        // Reads the extra again on every call instead of caching it; onCreate relies on the extra
        // being present under "key.EXTRA_OBJC".
        return (ModelMaps) getIntent().getSerializableExtra("key.EXTRA_OBJC");
    }
    /**
     * Adds button press animation.
     *
     * @param view Button.
     */
    public final void animatePress(final View view) {
        // Shrinks the view to 90% at once, then restores full size 300 ms later through a Handler
        // on the calling thread's looper.
        view.setScaleX(.9f);
        view.setScaleY(.9f);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        }, 300);
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
