/*
 * Joins AdMob's AdListener and native-ad loaded callback so AdmobManager.loadNativeAd can register
 * one object for both.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adsManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class ModelNativeAdListener extends AdListener implements NativeAd.OnNativeAdLoadedListener {
}
