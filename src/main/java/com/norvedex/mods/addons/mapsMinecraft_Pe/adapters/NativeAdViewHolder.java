/*
 * Holds the TemplateView that MapsAdapter fills with an AdMob native ad for each NativeAd entry in
 * its list.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.norvedex.mods.addons.mapsMinecraft_Pe.nativeAd.NativeTemplateStyle;
import com.norvedex.mods.addons.mapsMinecraft_Pe.nativeAd.TemplateView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public TemplateView templateView;

    public NativeAdViewHolder(View v) {
        super(v);
        templateView = v.findViewById(R.id.template_nativeAd);
        // The default style is applied once when the holder is created, not again on each bind.
        final NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        templateView.setStyles(styles);
    }
}
