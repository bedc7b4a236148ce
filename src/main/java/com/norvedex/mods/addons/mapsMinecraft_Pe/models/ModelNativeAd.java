/*
 * Holds one Google Mobile Ads AdLoader, exposed both as a public field and through a getter and
 * setter.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.models;

import com.google.android.gms.ads.AdLoader;

import java.io.Serializable;

public class ModelNativeAd implements Serializable {

    public AdLoader adLoader;

    public AdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
