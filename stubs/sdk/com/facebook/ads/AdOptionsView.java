// Stand-in for the Meta Audience Network SDK, which no package registry serves: see README.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) { super(context); }
}
