/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
 * calls, under the names it calls them. It shows no real ads and reaches no server.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width;

    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner size, in dp, for the given width in dp; the stand-in's banners are 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed here; the SDK works out the adaptive height from the device.
        return new AdSize(width, 50);
    }
}
