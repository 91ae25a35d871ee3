/*
 * Listens to full-screen events of an interstitial tied to a page_11 load callback; dismissal and
 * failure to show are only logged.
 */
package com.Elnorio.Apps.Short.stories.activities;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class PageElevenAdCallback extends FullScreenContentCallback {
    final page_11.PageElevenLoadCallback owner;

    PageElevenAdCallback(page_11.PageElevenLoadCallback loadCallback) {
        owner = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Goes through the load callback's activity field to null page_11's interstitialAd once
        // the ad is on screen.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
