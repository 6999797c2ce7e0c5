/*
 * Checks the launcher apply screen behind drawer item 200. Tapping the row of an installed
 * launcher starts that launcher's apply intent, and tapping the row of one that is not installed
 * opens its store page. The simple variant shows single-line rows with the same tap behaviour.
 * installNova registers the package com.teslacoilsw.launcher with Robolectric's package manager so
 * that row counts as installed. Further tests cover arriving through a set-wallpaper intent, back
 * navigation with and without the drawer open, and recreating the activity while the screen is
 * showing.
 */
package com.drabenor.folium.fragment;

import static com.drabenor.folium.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.drabenor.folium.MainActivity;
import com.drabenor.folium.MainActivityTest;
import com.drabenor.folium.R;
import com.drabenor.folium.core.wallpaper.WallpaperIntentState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ApplyFragmentTest {

    private static void installNova(MainActivity activity) {
        PackageInfo nova = new PackageInfo();
        nova.packageName = "com.teslacoilsw.launcher";
        shadowOf(activity.getPackageManager()).installPackage(nova);
    }

    /** Taps the row of the launcher at that position and returns the intent it started. */
    private static Intent tapLauncher(MainActivity activity, String tag, int position) {
        // The launcher fragment's root view is the list itself, so it is cast directly.
        ListView list = (ListView) activity.getFragmentManager().findFragmentByTag(tag).getView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Takes the most recent started intent off the shadow's queue, so each tap is read once.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void applySendsTheLaunchersIntentOrOpensItsStorePage() {
        MainActivity activity = MainActivityTest.start();
        installNova(activity);
        tap(activity, 200);
        assertEquals(activity.getString(R.string.drawer_launcher), activity.actionBar.getTitle().toString());

        // Row 1 is the launcher installed above and row 0 is one that is not, so the two taps
        // exercise both branches.
        Intent nova = tapLauncher(activity, "launcher", 1);
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
        assertEquals("com.teslacoilsw.launcher", nova.getPackage());
        // The extra names this icon pack's package, so the launcher knows which pack to apply.
        assertEquals("com.drabenor.folium", nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
        Intent adw = tapLauncher(activity, "launcher", 0);
        assertEquals("https://play.google.com/store/apps/details?id=org.adw.launcher", adw.getDataString());
    }

    @Test
    public void simpleApplyHasPlainRowsAndTheSameTaps() {
        MainActivity activity = MainActivityTest.start();
        installNova(activity);
        // The simple variant is shown directly under its own tag, because no drawer item in these
        // tests opens it.
        activity.showFragment(new SimpleApplyFragment(), "launcher_alt", activity.getString(R.string.drawer_launcher));
        ShadowLooper.idleMainLooper();

        ListView list = (ListView) activity.getFragmentManager().findFragmentByTag("launcher_alt").getView();
        // Plain rows have no second line of text, unlike the launcher list's rows.
        assertNull(list.getAdapter().getView(0, null, list).findViewById(android.R.id.text2));
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", tapLauncher(activity, "launcher_alt", 1).getAction());
    }

    @Test
    public void setWallpaperIntentShowsLoadingThenApply() {
        Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(activity.getFragmentManager().findFragmentByTag("loading") instanceof IntentLoadingFragment);
        assertEquals("Loading", activity.actionBar.getTitle().toString());

        // The loading fragment moves on to the apply screen only after a delay, and idling three
        // seconds lets that posted switch run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(activity.getFragmentManager().findFragmentByTag("launcher") instanceof ApplyFragment);
        assertEquals(activity.getString(R.string.drawer_launcher), activity.actionBar.getTitle().toString());
        // The static flag records that the set-wallpaper intent has been acted on.
        assertTrue(WallpaperIntentState.handled);
    }

    @Test
    public void backFromApplyShowsHome() {
        MainActivity activity = MainActivityTest.start();
        tap(activity, 200);
        // With false the drawer opens without animation, so it is open at once.
        activity.drawer.getDrawerLayout().openDrawer(Gravity.START, false);
        activity.onBackPressed(); // closes the drawer only
        assertEquals(activity.getString(R.string.drawer_launcher), activity.actionBar.getTitle().toString());
        activity.drawer.getDrawerLayout().closeDrawer(Gravity.START, false); // the closing animation ends
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        // Back from a drawer screen goes home by replacing the fragment rather than finishing, and
        // it re-selects the home item (100).
        assertEquals("Home", activity.actionBar.getTitle().toString());
        assertNull(activity.getFragmentManager().findFragmentByTag("launcher"));
        assertTrue(activity.drawer.getDrawerItem(100L).isSelected());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void rotationKeepsTheApplyScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), 200);
        // recreate destroys the activity and builds a new one from its saved state, so
        // controller.get() must be read again afterwards.
        controller.recreate();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.drawer_launcher), activity.actionBar.getTitle().toString());
        // Both the drawer selection and the visible fragment come back from saved state rather
        // than from the launch defaults.
        assertTrue(activity.drawer.getDrawerItem(200L).isSelected());
        Fragment shown = activity.getFragmentManager().findFragmentByTag("launcher");
        assertTrue(shown instanceof ApplyFragment && shown.isVisible());
    }
}
