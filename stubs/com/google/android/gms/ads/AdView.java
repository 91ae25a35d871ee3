/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
 * calls, under the names it calls them. It shows no real ads and reaches no server.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: loaded, it shows a plain block with the word "Ad", of its ad size. */
public class AdView extends FrameLayout {
    private String adUnitId;

    private AdSize adSize;

    private AdListener adListener = new AdListener() {};

    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // No check here; the SDK throws IllegalStateException when the unit id is set a second
        // time.
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers later on the main looper, as the real SDK does. */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            // This reports a failed load to the listener; the SDK's loadAd throws
            // IllegalStateException when the size or unit id was never set.
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError("No ad unit id was set."));
            } else if (adSize == null) {
                adListener.onAdFailedToLoad(new LoadAdError("No ad size was set."));
            } else {
                TextView ad = new TextView(getContext());
                ad.setText("Ad");
                ad.setGravity(Gravity.CENTER);
                ad.setTextColor(Color.WHITE);
                ad.setBackgroundColor(Color.DKGRAY);
                float density = getResources().getDisplayMetrics().density;
                addView(ad, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
                adListener.onAdLoaded();
            }
        });
    }

    /** Drops the shown ad; a load still pending then answers nothing. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
