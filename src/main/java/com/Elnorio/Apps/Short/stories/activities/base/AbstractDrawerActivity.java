/*
 * Story pages extend this class and name their layout through getLayoutId, which onCreate sets as
 * the content view. The drawer menu comes from R.menu.drawer. A tapped item id is matched to a
 * page class and opened with an explicit intent. Any other id goes to Activity's own handling, so
 * menu items outside the story list still behave as usual.
 */
package com.Elnorio.Apps.Short.stories.activities.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.Elnorio.Apps.Short.stories.R;
import com.Elnorio.Apps.Short.stories.activities.page_1;
import com.Elnorio.Apps.Short.stories.activities.page_10;
import com.Elnorio.Apps.Short.stories.activities.page_11;

/**
 * A page with the story drawer: the action bar's options menu lists the stories and opens the
 * chosen one's page.
 */
public abstract class AbstractDrawerActivity
        extends Activity {
    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.drawer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // An id missing from this chain gives null. Adding a story means adding both a drawer item
        // and a branch here.
        Class<?> page = id == R.id.story_1 ? page_1.class
                : id == R.id.story_10 ? page_10.class
                : id == R.id.story_11 ? page_11.class : null;
        if (page == null) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, page));
        return true;
    }
}
