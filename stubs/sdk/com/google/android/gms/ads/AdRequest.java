// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves: see README.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
