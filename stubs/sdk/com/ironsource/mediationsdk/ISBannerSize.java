// Stand-in for the IronSource mediation SDK, which no package registry serves: see README.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
