/*
 * Checks the icons screen behind drawer item 400. A loading fragment comes first, then one tab per
 * category placed in the app bar, a grid of icons for each tab, a search action, and an icon
 * dialog whose title colour follows the dark theme. Further tests cover lifecycle changes while
 * loading, the pick intents that return a chosen icon to the caller, and the search suggestion
 * provider. notLoaded clears the static IconData and IconsState before each test, because those
 * statics outlive a single activity; without it a test would start with icons already loaded and
 * skip the loading screen.
 */
package com.drabenor.folium.fragment;

import static com.drabenor.folium.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.SearchView;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drabenor.folium.MainActivity;
import com.drabenor.folium.MainActivityTest;
import com.drabenor.folium.R;
import com.drabenor.folium.core.icon.IconData;
import com.drabenor.folium.core.icon.IconsState;
import com.drabenor.folium.util.ThemeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IconsFragmentTest {

    @Before
    public void notLoaded() {
        IconData.icons = null;
        IconsState.loaded = false;
        // A leftover pickerMode would make later grid taps return a result and finish the activity
        // instead of opening the dialog.
        IconsState.pickerMode = false;
    }

    private static GridView grid(MainActivity activity) {
        // The grid is looked up again on every call, because tests read it after switching tabs
        // and after recreating the activity.
        return (GridView) activity.getFragmentManager().findFragmentByTag("iconsfrag").getView();
    }

    private static void tapIcon(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        ShadowLooper.idleMainLooper();
    }

    private static String dialogTitle() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString();
    }

    @Test
    public void iconsShowLoadingThenATabPerCategoryAndTheIconDialog() {
        MainActivity activity = MainActivityTest.start();
        tap(activity, 400);
        assertTrue(activity.getFragmentManager().findFragmentByTag("loading") instanceof LoadingFragment);
        assertEquals("Loading", activity.actionBar.getTitle().toString());

        // The switch from loading to icons is delayed, and two seconds of idle time is enough for
        // it to run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.drawer_icons), activity.actionBar.getTitle().toString());
        // For this screen the tabs are attached inside the app bar.
        assertSame(activity.appBar, activity.tabs.getParent());
        // The bundled icon data gives two categories and so two tabs: the first tab's grid starts
        // with Camera and the second tab's with Phone.
        assertEquals(2, activity.tabs.getTabCount());
        assertEquals("Camera", ((IconData.Icon) grid(activity).getAdapter().getItem(0)).name);
        activity.tabs.getTabAt(1).select();
        assertEquals("Phone", ((IconData.Icon) grid(activity).getAdapter().getItem(0)).name);
        assertTrue(activity.toolbar.getMenu().getItem(0).getActionView() instanceof SearchView);

        tapIcon(grid(activity), 0);
        assertEquals("Phone", dialogTitle());
        // Under the light theme the title keeps its default colour rather than the icon's orange.
        assertNotEquals(0xFFFB8C00, ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getCurrentTextColor());

        // The dark theme colours the title with the icon's palette: phone.png is orange.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(ThemeUtils.darkThemeKey, true).commit();
        tapIcon(grid(activity), 0);
        int title = ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getCurrentTextColor();
        // Colours taken from the palette are approximate, so each channel may lie within 8 of FB,
        // 8C and 00.
        assertTrue(Math.abs(Color.red(title) - 0xFB) < 8 && Math.abs(Color.green(title) - 0x8C) < 8 && Color.blue(title) < 8);
    }

    @Test
    public void rotatingOrLeavingWhileLoadingKeepsTheScreens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), 400);
        controller.recreate(); // the old activity's delayed switch to the icons must not run on it
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The new activity still shows loading, because the delayed switch belonged to the
        // destroyed activity.
        assertEquals("Loading", controller.get().actionBar.getTitle().toString());
        assertTrue(controller.get().getFragmentManager().findFragmentByTag("loading") instanceof LoadingFragment);

        // Home pressed while loading: the switch to the icons waits for the return.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), 400);
        // Pause, save state and stop mimic leaving with Home; a fragment transaction committed
        // after onSaveInstanceState throws, so the switch has to wait.
        controller.pause().saveInstanceState(new Bundle()).stop();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // On return the deferred switch runs, and the icons grid appears.
        controller.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(controller.get().getString(R.string.drawer_icons), controller.get().actionBar.getTitle().toString());
        assertNotNull(grid(controller.get()));
    }

    private static void assertPicked(MainActivity activity) {
        tapIcon(grid(activity), 0);
        // A picked icon ends the activity with RESULT_OK, an "icon" extra, and a shortcut icon
        // resource naming the drawable.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull(result.getParcelableExtra("icon"));
        Intent.ShortcutIconResource icon = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals("com.drabenor.folium:drawable/camera", icon.resourceName);
    }

    @Test
    public void pickIntentReturnsTheTappedIconColdAndWarm() {
        Intent pick = new Intent("org.adw.launcher.icons.ACTION_PICK_ICON");
        MainActivity cold = Robolectric.buildActivity(MainActivity.class, pick).setup().get();
        // On a cold start the pick-icon action first goes through the intent loading screen.
        assertTrue(cold.getFragmentManager().findFragmentByTag("loading") instanceof IntentLoadingFragment);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertPicked(cold);

        // This second activity finds the icons already loaded by the first, so ACTION_PICK shows
        // the grid at once, with no loading step.
        MainActivity warm = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_PICK)).setup().get();
        assertPicked(warm);
    }

    @Test
    public void searchSuggestionOpensTheIconDialogAndAnUnknownOneSaysNotFound() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Uri query = Uri.parse("content://com.drabenor.folium.iconsearch/search_suggest_query/CLO");
        Cursor suggestions = controller.get().getContentResolver().query(query, null, null, null, null);
        // The provider matches regardless of case: CLO yields exactly one row, Clock.
        assertEquals(1, suggestions.getCount());
        suggestions.moveToFirst();
        assertEquals("Clock", suggestions.getString(suggestions.getColumnIndex("suggest_text_1")));
        // suggest_intent_data holds the URI that is sent back to the activity when the user picks
        // this suggestion.
        String data = suggestions.getString(suggestions.getColumnIndex("suggest_intent_data"));
        suggestions.close();

        // newIntent delivers the VIEW intent to the running activity, which opens the dialog for
        // the icon that the URI names.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(data)));
        ShadowLooper.idleMainLooper();
        assertEquals("Clock", dialogTitle());

        // This URI names no known icon, so the activity shows a not-found snackbar instead of a
        // dialog.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("content://com.drabenor.folium.iconsearch/icon/1")));
        ShadowLooper.idleMainLooper();
        TextView snackbar = controller.get().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(controller.get().getString(R.string.icon_dialog_not_found), snackbar.getText().toString());
    }
}
