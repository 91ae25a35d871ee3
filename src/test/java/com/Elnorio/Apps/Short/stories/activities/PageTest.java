/*
 * Robolectric tests for the story pages and their ads. Each page starts through start, which idles
 * the main looper so every posted ad callback has already run. logs gathers the messages under the
 * tag "TAG", so a test can check the order of interstitial events. The tests cover the launcher
 * target, each page's asset and WebView settings, the drawer menu, banner visibility and the
 * clearing of a held interstitial.
 */
package com.Elnorio.Apps.Short.stories.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.Elnorio.Apps.Short.stories.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageTest {
    /**
     * setup() runs create, start and resume. The idle that follows delivers the ad loads and shows
     * that those steps posted.
     */
    private static <T extends Activity> T start(Class<T> page) {
        T activity = Robolectric.buildActivity(page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> logs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launcherOpensPageOneAndEachPageReadsItsOwnStory() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(page_1.class.getName(), launch.getComponent().getClassName());

        List<Class<? extends Activity>> pages = List.of(page_1.class, page_10.class, page_11.class);
        List<String> assets = List.of("1.html", "10.html", "11.html");
        for (int i = 0; i < pages.size(); i++) {
            Activity page = start(pages.get(i));
            WebView webView = page.findViewById(R.id.webview);
            assertEquals("file:///android_asset/" + assets.get(i), shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertTrue(webView.getSettings().getDomStorageEnabled());
            assertTrue(webView.getWebViewClient() instanceof PageWebViewClient);
            // Opening the asset throws IOException if that html file is absent, so the loaded URL
            // must point at a real file.
            page.getAssets().open(assets.get(i)).close();
        }
    }

    @Test
    public void drawerListsTheStoriesAndOpensTheChosenPage() {
        page_1 page = start(page_1.class);
        Menu menu = new PopupMenu(page, null).getMenu();
        page.onCreateOptionsMenu(menu);
        // One item per story, the same three ids that the chain in
        // AbstractDrawerActivity.onOptionsItemSelected handles.
        assertEquals(3, menu.size());

        assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.story_11)));
        assertEquals(page_11.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerShowsOnceLoadedAndHidesOnAFailedLoad() {
        page_10 page = start(page_10.class);
        FrameLayout container = page.findViewById(R.id.id_FrameLayout);
        // After start, the banner has loaded with the page's own unit id, so the container is
        // visible and holds the AdView as its first child.
        assertEquals(View.VISIBLE, container.getVisibility());
        AdView banner = (AdView) container.getChildAt(0);

        // An empty unit id makes the reload fail, and the page's listener must then set the
        // container to GONE.
        banner.setAdUnitId("");
        banner.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void interstitialIsShownOnceLoadedThenDropped() {
        page_1 page = start(page_1.class);
        // Once the looper is idled, the page logs loaded, shown and dismissed, in that order, and
        // afterwards holds no interstitial.
        assertEquals(List.of("onAdLoaded", "The ad was shown.", "The ad was dismissed."), logs());
        assertNull(page.interstitialAd);
    }

    @Test
    public void failedLoadDropsAnInterstitialHeldFromEarlier() {
        page_11 page = start(page_11.class);
        // Puts an interstitial into the page's field directly, so the failed load below has one to
        // clear.
        InterstitialAd.load(page, "unit", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                page.interstitialAd = ad;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.interstitialAd);

        // An empty unit id makes this load fail, and the page's own callback must then set the
        // held ad to null.
        InterstitialAd.load(page, "", new AdRequest.Builder().build(), page.new PageElevenLoadCallback());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.interstitialAd);
    }
}
