// Stand-in for the IronSource mediation SDK, which no package registry serves: see README.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

/** The banner: a plain view. */
public class IronSourceBannerLayout extends TextView {
    BannerListener listener;

    IronSourceBannerLayout(Context context) { super(context); }

    public void setBannerListener(BannerListener listener) { this.listener = listener; }
}
