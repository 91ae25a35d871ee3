/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
 * calls, under the names it calls them. It shows no real ads and reaches no server.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** An interstitial that shows nothing full screen; each ad can be shown once. */
public class InterstitialAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {};

    private boolean shown;

    /** Answers later on the main looper, as the real SDK does. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit id was set."));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Tells the callback that is set when it answers, later on the main looper. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad was already shown."));
                return;
            }
            shown = true;
            // Dismissal follows at once here; the SDK reports it only after the user closes the
            // ad.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
