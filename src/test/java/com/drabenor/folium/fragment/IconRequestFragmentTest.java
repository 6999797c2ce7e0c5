/*
 * Checks the icon request screen behind drawer item 500. The screen lists the launcher apps that
 * the pack's appfilter.xml does not theme. Its request button zips a PNG of each checked app's
 * icon together with an appfilter.xml entry for it, then sends the archive by email through a
 * chooser. installLauncherApp adds each app as a result of the MAIN/LAUNCHER query, so the apps
 * must be added before the tap builds the list. The other tests cover pressing the button with
 * nothing checked and going back to home.
 */
package com.drabenor.folium.fragment;

import static com.drabenor.folium.MainActivityTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.drabenor.folium.MainActivity;
import com.drabenor.folium.MainActivityTest;
import com.drabenor.folium.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class IconRequestFragmentTest {

    private static void installLauncherApp(MainActivity activity, String packageName, String className) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = className;
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = packageName;
        // The label is the class's simple name, so org.example.notes.Notes gives Notes, which is
        // the text the row shows.
        app.nonLocalizedLabel = className.substring(className.lastIndexOf('.') + 1);
        Intent launcherApps = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcherApps, app);
    }

    /** Opens Request with three launcher apps installed, the camera themed by appfilter.xml. */
    private static ListView openRequest(MainActivity activity) {
        // com.android.camera.Camera is themed by appfilter.xml, so only the other two apps appear
        // in the list.
        installLauncherApp(activity, "com.android.camera", "com.android.camera.Camera");
        installLauncherApp(activity, "org.example.notes", "org.example.notes.Notes");
        installLauncherApp(activity, "org.example.maps", "org.example.maps.Maps");
        tap(activity, 500);
        return (ListView) activity.getFragmentManager().findFragmentByTag("icon_request").getView();
    }

    private static String label(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.request_name)).getText().toString();
    }

    @Test
    public void requestListsTheUnthemedAppsAndSendsAZipOfTheCheckedOne() throws Exception {
        MainActivity activity = MainActivityTest.start();
        ListView list = openRequest(activity);
        // Three installed apps minus the themed camera leaves two rows.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Notes", label(list, 0));
        assertEquals("Maps", label(list, 1));

        // Clicking row 0 checks Notes, so the request covers only that app.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        activity.findViewById(R.id.fab_request).performClick();
        Intent chooser = null;
        // The chooser is started asynchronously, so the loop polls up to 200 rounds of 20 ms,
        // about 4 seconds, and idles the looper each round so a posted start can run.
        for (int i = 0; i < 200 && chooser == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{activity.getString(R.string.app_email)}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The mail text names the requested component as package/class.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("org.example.notes/org.example.notes.Notes"));

        Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        List<String> entries = new ArrayList<>();
        String appfilter = null;
        // The stream URI is a file URI here, so its path opens the archive directly.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip.getPath()))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                entries.add(entry.getName());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // transferTo stops at the end of the current entry, because ZipInputStream reports
                // end of stream there.
                in.transferTo(bytes);
                if (entry.getName().equals("appfilter.xml")) appfilter = bytes.toString("UTF-8");
                else assertTrue(bytes.size() > 0);
            }
        }
        // The order is checked as well: the icon PNG comes first and appfilter.xml last.
        assertEquals(List.of("notes.png", "appfilter.xml"), entries);
        // The drawable name equals the PNG entry's name without its extension.
        assertTrue(appfilter.contains("component=\"ComponentInfo{org.example.notes/org.example.notes.Notes}\" drawable=\"notes\""));
        // No fragment may remain under DIALOG_ICON once the chooser has started.
        assertNull(activity.getFragmentManager().findFragmentByTag("DIALOG_ICON"));
    }

    @Test
    public void requestWithNothingCheckedSaysSo() {
        MainActivity activity = MainActivityTest.start();
        openRequest(activity);
        activity.findViewById(R.id.fab_request).performClick();
        ShadowLooper.idleMainLooper();
        TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.request_not_selected), snackbar.getText().toString());
        // With nothing checked, no chooser is started at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backFromRequestShowsHome() {
        MainActivity activity = MainActivityTest.start();
        tap(activity, 500);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back from the request screen replaces it with home instead of finishing the activity.
        assertEquals("Home", activity.actionBar.getTitle().toString());
        assertNull(activity.getFragmentManager().findFragmentByTag("icon_request"));
        assertNotNull(activity.getFragmentManager().findFragmentByTag("home"));
    }
}
