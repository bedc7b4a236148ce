// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves: see README.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared by the stand-in: an empty or "0" unit id has no fill; callbacks run on the main looper. */
public final class StandIn {
    private StandIn() {}

    public static boolean fills(String unitId) {
        return unitId != null && !unitId.isEmpty() && !unitId.equals("0");
    }

    public static void post(Runnable r) {
        postDelayed(0, r);
    }

    public static void postDelayed(long millis, Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, millis);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
