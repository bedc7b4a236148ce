// Stand-in for the Meta Audience Network SDK, which no package registry serves: see README.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the real SDK, which starts itself.
     */
    public static void initialize(Context context) {}
}
