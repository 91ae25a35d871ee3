/*
 * Displays the bundled asset 11.html in a WebView with JavaScript and DOM storage on, plus an
 * adaptive banner and an interstitial. onCreate sets up the WebView, builds the banner inside its
 * hidden container, then starts the Mobile Ads SDK. When initialization completes, the listener
 * requests the interstitial and then the banner. The interstitial is shown as soon as it loads,
 * and PageElevenAdCallback clears interstitialAd once it is on screen.
 */
package com.Elnorio.Apps.Short.stories.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.Elnorio.Apps.Short.stories.R;
import com.Elnorio.Apps.Short.stories.activities.base.AbstractDrawerActivity;
import com.Elnorio.Apps.Short.stories.activities.base.NativeAdHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class page_11
        extends AbstractDrawerActivity {
    private WebView webView;

    private FrameLayout bannerContainer;

    private AdView bannerView;

    /**
     * Package-private so the ad callbacks in this package can clear it; null before a load
     * succeeds, after a failed load and after the ad shows.
     */
    InterstitialAd interstitialAd;

    // Banner size for the screen width in dp.
    private AdSize createAdSize() {
        // Width in dp is pixels over density, truncated: 1080 px at density 2.625 gives 411.43,
        // passed as 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density));
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    private void loadInterstitial(AdRequest adRequest) {
        // The result arrives asynchronously in a new PageElevenLoadCallback, which stores and
        // shows the ad.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest, new PageElevenLoadCallback());
    }

    class PageElevenLoadCallback extends InterstitialAdLoadCallback {
        // Lets PageElevenAdCallback reach the activity that loaded the ad.
        final page_11 activity = page_11.this;

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.e("TAG", loadAdError.getMessage());
            // A failed load leaves no earlier ad reference behind.
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            Log.e("TAG", "onAdLoaded");
            if (interstitialAd != null) {
                // Attached before show so the shown event reaches it and clears interstitialAd.
                interstitialAd.setFullScreenContentCallback(new PageElevenAdCallback(this));
                // Shows the ad over this activity right after loading, with no user action.
                interstitialAd.show(page_11.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    private void requestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down; bannerView is set in onCreate.
        bannerView.destroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.page;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        webView = findViewById(R.id.webview);
        // Installed before loading so links in the page open in this WebView.
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/11.html");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        bannerContainer = findViewById(R.id.id_FrameLayout);
        // The empty container takes no space until a banner loads.
        bannerContainer.setVisibility(View.GONE);
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(createAdSize());
        bannerContainer.addView(bannerView);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                // A failed load hides the container again.
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });
        // Ad requests wait for SDK initialization; the listener asks for the interstitial first,
        // then the banner.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBanner();
            }
        });
        // Runs right after initialization starts, without waiting for the listener above.
        NativeAdHelper.populateNativeAd(this, null);
    }
}
