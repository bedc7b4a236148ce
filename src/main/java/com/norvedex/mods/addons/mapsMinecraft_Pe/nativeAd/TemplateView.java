/*
 * setNativeAd clears the frame and adds one TextView with 16-pixel padding, holding the headline,
 * a newline and the body.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.nativeAd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows an AdMob native ad: its headline and body.
 */
public final class TemplateView extends FrameLayout {
    public NativeTemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Clearing first keeps a single child per ad, so repeated calls replace the text rather
        // than stack it, and getChildAt(0) is always that text.
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setPadding(16, 16, 16, 16);
        text.setText(nativeAd.getHeadline() + "\n" + nativeAd.getBody());
        addView(text);
    }
}
