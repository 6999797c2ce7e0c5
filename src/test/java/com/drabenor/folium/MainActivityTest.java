package com.drabenor.folium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drabenor.folium.fragment.HomeFragment;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeWithTheDrawerItems() {
        Intent intent = new Intent().putExtra("LICENSED", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertEquals("Home", activity.actionBar.getTitle().toString());
        assertTrue(activity.getFragmentManager().findFragmentByTag("home") instanceof HomeFragment);
        long[] ids = {100, 200, 300, 400, 500, 600, 601, 602, 604};
        for (long id : ids) assertEquals(id, activity.drawer.getDrawerItem(id).getIdentifier());
        assertEquals(activity.getString(R.string.licensed), ShadowToast.getTextOfLatestToast());
        Tracker tracker = AnalyticsTrackers.getInstance().get(AnalyticsTarget.APP);
        assertEquals("MainActivity", tracker.get("&cd"));
    }
}
