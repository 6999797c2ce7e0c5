/*
 * Drives MainActivity under Robolectric by tapping drawer items and checks what each one shows or
 * starts: the home screen on launch, a no-connection dialog or a store link for the wallpaper
 * item, a store link or a snackbar for rating, and a share chooser. start and tap are public
 * static helpers that the other activity and fragment tests reuse, so those tests all begin from
 * the same fully set-up activity. Each tap idles the main looper, so posted fragment changes and
 * dialogs have run before any assertion reads them.
 */
package com.drabenor.folium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drabenor.folium.fragment.HomeFragment;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static MainActivity start() {
        // setup() runs create, start, post-create, resume and visible, so the drawer, action bar
        // and home fragment already exist when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the drawer item with that identifier, as the drawer itself dispatches the tap. */
    public static void tap(MainActivity activity, long id) {
        // Passing true fires the drawer's click listener, the path a real tap takes; with false
        // only the highlight would move and nothing would open.
        activity.drawer.setSelection(id, true);
        // The activity posts its reactions to the main looper, so they run here before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsHomeWithTheDrawerItems() {
        // The LICENSED extra of 1 is what makes the activity show the licensed toast checked
        // below.
        Intent intent = new Intent().putExtra("LICENSED", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertEquals("Home", activity.actionBar.getTitle().toString());
        assertTrue(activity.getFragmentManager().findFragmentByTag("home") instanceof HomeFragment);
        long[] ids = {100, 200, 300, 400, 500, 600, 601, 602, 604};
        // Each expected identifier must resolve to a drawer item that carries that same
        // identifier.
        for (long id : ids) assertEquals(id, activity.drawer.getDrawerItem(id).getIdentifier());
        assertEquals(activity.getString(R.string.licensed), ShadowToast.getTextOfLatestToast());
        Tracker tracker = AnalyticsTrackers.getInstance().get(AnalyticsTarget.APP);
        // By the time setup returns, the activity must have set the tracker's screen name field
        // (&cd) to its own name.
        assertEquals("MainActivity", tracker.get("&cd"));
    }

    @Test
    public void wallpaperNeedsAConnectionThenOpensTheStorePage() {
        MainActivity activity = start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline half of the test.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // A null active network is how the activity's connection check sees the device as offline,
        // so the wallpaper item shows the dialog instead of starting anything.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(activity, 300);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.noconnection), dialog.getTitleView().getText().toString());
        assertTrue(dialog.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        tap(activity, 300); // a second tap runs the item again
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wallpa", store.getDataString());
    }

    @Test
    public void rateOpensTheStorePageOrSaysThereIsNoStore() {
        MainActivity activity = start();
        tap(activity, 601);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.drabenor.folium", rate.getDataString());

        // With activity checking on, an intent that no activity resolves is not started, so the
        // rate item takes its no-store branch and shows a snackbar instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(activity, 601);
        TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.playstore), snackbar.getText().toString());
    }

    @Test
    public void shareSendsTextNamingTheApp() {
        MainActivity activity = start();
        tap(activity, 602);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual send intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Folium"));
    }
}
