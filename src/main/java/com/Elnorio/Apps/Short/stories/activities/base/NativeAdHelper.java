/*
 * Shows only the ad's headline, in a new TextView that is full width and as tall as its text.
 * addContentView lays that view over the page's existing layout rather than inserting it there,
 * and each call adds one more view.
 */
package com.Elnorio.Apps.Short.stories.activities.base;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Puts a native ad on a page; a page with no native ad is left as it is.
 */
public class NativeAdHelper {
    public static void populateNativeAd(Activity activity, NativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        activity.addContentView(headline, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
