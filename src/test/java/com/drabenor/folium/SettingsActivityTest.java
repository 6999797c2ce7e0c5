/*
 * Checks SettingsActivity when it is reached the way a user reaches it, through MainActivity's
 * settings drawer item (604). openFromTheDrawer builds the settings activity from the intent
 * MainActivity started, so every test also covers that the drawer item targets this activity. The
 * dark-theme row toggles the stored theme type, and the FAQ row swaps in a fragment that one back
 * press removes before a second back press finishes the activity.
 */
package com.drabenor.folium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.drabenor.folium.fragment.FaqFragment;
import com.drabenor.folium.util.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Taps the settings row at that position. */
    private static void tapRow(SettingsActivity activity, int position) {
        ListView list = activity.findViewById(android.R.id.list);
        // performItemClick needs a view for the row, so one is built from the adapter; the
        // position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    private static SettingsActivity openFromTheDrawer() {
        MainActivity main = MainActivityTest.start();
        MainActivityTest.tap(main, 604);
        Intent settings = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
    }

    @Test
    public void darkThemeSwitchSetsTheThemeType() {
        SettingsActivity activity = openFromTheDrawer();
        assertEquals(activity.getString(R.string.drawer_settings), activity.toolbar.getTitle().toString());
        // The theme type is 0 before any tap, and each tap on row 0 flips it: 0, then 1, then 0
        // again.
        assertEquals(0, ThemeUtils.getThemeType(activity));
        tapRow(activity, 0);
        assertEquals(1, ThemeUtils.getThemeType(activity));
        tapRow(activity, 0);
        assertEquals(0, ThemeUtils.getThemeType(activity));
    }

    @Test
    public void faqShowsTheQuestionsAndBackReturnsToSettings() {
        SettingsActivity activity = openFromTheDrawer();
        tapRow(activity, 1);
        assertEquals(activity.getString(R.string.pref_faq), activity.toolbar.getTitle().toString());
        FaqFragment faq = (FaqFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
        // The FAQ root's first child is one question block, and that block's first child is the
        // question text.
        TextView firstQuestion = (TextView) ((ViewGroup) ((ViewGroup) faq.getView()).getChildAt(0)).getChildAt(0);
        assertEquals(activity.getResources().getStringArray(R.array.questions)[0], firstQuestion.getText().toString());

        // The first back removes the FAQ fragment from the back stack, which brings back the
        // settings title and list; the second has nothing left to remove and finishes the
        // activity.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.drawer_settings), activity.toolbar.getTitle().toString());
        assertTrue(activity.findViewById(android.R.id.list).isShown());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
