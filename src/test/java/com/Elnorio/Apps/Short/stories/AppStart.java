/*
 * show builds and reports each page, then returns the activity so the drawer step can use it. The
 * story item is found by its resource name and handed to that page's own onOptionsItemSelected.
 * The intent the page then started goes back into show. Results go to stdout, one line per fact.
 * The interstitial line counts as true only if the page logged "The ad was shown." under the tag
 * "TAG".
 */
package com.Elnorio.Apps.Short.stories;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its host would: the manifest's launcher page, then, with -Dstory=N, the page
 * that the drawer opens for story N. Not a test: run it with `mvn -B -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity page = show(launch);
        String story = System.getProperty("story");
        if (story != null) {
            // A PopupMenu supplies an empty Menu for the page to inflate its drawer into without
            // an action bar.
            Menu drawer = new PopupMenu(page, null).getMenu();
            page.onCreateOptionsMenu(drawer);
            page.onOptionsItemSelected(drawer.findItem(
                    page.getResources().getIdentifier("story_" + story, "id", page.getPackageName())));
            show(shadowOf(page).getNextStartedActivity());
        }
    }

    private static Activity show(Intent intent) throws Exception {
        // Clears the previous page's log messages, so the interstitial check sees only messages
        // from this page.
        ShadowLog.reset();
        Activity page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Runs the callbacks the ad classes posted to the main looper, such as loads and
        // interstitial shows, before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu drawer = new PopupMenu(page, null).getMenu();
        page.onCreateOptionsMenu(drawer);
        List<CharSequence> stories = new ArrayList<>();
        for (int i = 0; i < drawer.size(); i++) {
            stories.add(drawer.getItem(i).getTitle());
        }
        boolean interstitialShown = ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.msg.equals("The ad was shown."));
        System.out.println("page: " + page.getClass().getName());
        System.out.println("story: " + shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        System.out.println("banner visible: " + (page.findViewById(R.id.id_FrameLayout).getVisibility() == View.VISIBLE));
        System.out.println("interstitial shown: " + interstitialShown);
        System.out.println("drawer: " + stories);
        return page;
    }
}
