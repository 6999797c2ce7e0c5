/*
 * Lists the package manager's launcher activities, minus the components appfilter.xml already
 * names and minus this app. Row clicks toggle membership in a checked set that survives scrolling.
 * The activity's request FAB snapshots that set, shows the host's progress dialog and writes the
 * zip on a background thread, then posts the device text back to the main thread for
 * sendIconRequest. The host must implement IconRequestListener and contain fab_request.
 */
package com.drabenor.folium.fragment;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.drabenor.folium.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Lists the installed launcher apps that res/xml/appfilter.xml does not theme. The request FAB builds a zip
 * of the checked ones (an appfilter.xml of their components and their icons) and hands it to the activity
 * to send.
 */
public class IconRequestFragment extends Fragment {

    /** The folder the request zip is written to; set when the screen is created. */
    public static String requestDir;

    /**
     * apps backs the adapter by position; checked holds the rows the user ticked, looked up by
     * ResolveInfo.
     */
    private final List<ResolveInfo> apps = new ArrayList<>();
    private final Set<ResolveInfo> checked = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on every view creation; buildRequest reads this static rather than a Context, and it
        // is only reached through the FAB wired up below.
        requestDir = getActivity().getExternalFilesDir("request").getAbsolutePath();
        final PackageManager pm = getActivity().getPackageManager();
        Set<String> themed = themedComponents();
        // Cleared first so a re-created view doesn't append the same apps twice.
        apps.clear();
        Intent launcherApps = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo app : pm.queryIntentActivities(launcherApps, 0)) {
            ComponentName component = new ComponentName(app.activityInfo.packageName, app.activityInfo.name);
            // ComponentName.toString gives "ComponentInfo{package/class}", the same form appfilter
            // items use, so the set lookup compares like with like.
            if (!themed.contains(component.toString()) && !component.getPackageName().equals(getActivity().getPackageName()))
                apps.add(app);
        }

        final ListView list = new ListView(getActivity());
        list.setBackgroundResource(R.color.background);
        list.setAdapter(new ArrayAdapter<ResolveInfo>(getActivity(), R.layout.item_request, apps) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row when given one; the checkbox is reset from checked on
                // each bind, so a recycled row never shows another app's tick.
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_request, parent, false);
                ResolveInfo app = getItem(position);
                ((ImageView) row.findViewById(R.id.request_icon)).setImageDrawable(app.loadIcon(pm));
                ((TextView) row.findViewById(R.id.request_name)).setText(app.loadLabel(pm));
                ((CheckBox) row.findViewById(R.id.request_check)).setChecked(checked.contains(app));
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ResolveInfo app = apps.get(position);
                // remove returns false when the app was not checked, so one line toggles: ticked
                // apps are removed, others added.
                if (!checked.remove(app)) checked.add(app);
                ((CheckBox) view.findViewById(R.id.request_check)).setChecked(checked.contains(app));
            }
        });

        // The FAB lives in the activity's layout, not in this list; its click listener is replaced
        // each time the view is created.
        FloatingActionButton requestFab = getActivity().findViewById(R.id.fab_request);
        requestFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequest(list);
            }
        });
        requestFab.show();
        return list;
    }

    private void sendRequest(View view) {
        // With nothing ticked, only a snackbar is shown and no dialog or thread starts.
        if (checked.isEmpty()) {
            Snackbar.make(view, R.string.request_not_selected, Snackbar.LENGTH_SHORT).show();
            return;
        }
        final IconRequestListener listener = (IconRequestListener) getActivity();
        final PackageManager pm = getActivity().getPackageManager();
        // A snapshot of the checked set, so later taps on the list can't change what the
        // background thread iterates.
        final List<ResolveInfo> chosen = new ArrayList<>(checked);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        listener.showIconDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final StringBuilder deviceInfo = buildRequest(pm, chosen);
                // The listener is the activity and touches UI, so the result is delivered on the
                // main looper.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.sendIconRequest(deviceInfo);
                    }
                });
            }
        }).start();
    }

    /**
     * Writes requestDir/DEVICE-RELEASE.zip and returns the text of the request.
     */
    private static StringBuilder buildRequest(PackageManager pm, List<ResolveInfo> chosen) {
        // The text starts with device and release lines, then gets one "label: package/class" line
        // per chosen app.
        StringBuilder deviceInfo = new StringBuilder()
                .append("Device: ").append(Build.DEVICE).append('\n')
                .append("Android: ").append(Build.VERSION.RELEASE).append("\n\n");
        StringBuilder appfilter = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        new File(requestDir).mkdirs();
        // Named after the device and Android release, so a later request on the same device
        // overwrites the earlier zip.
        File zip = new File(requestDir, Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (ResolveInfo app : chosen) {
                String label = app.loadLabel(pm).toString();
                ComponentName component = new ComponentName(app.activityInfo.packageName, app.activityInfo.name);
                // Lower-cased label with each run of other characters turned into one underscore:
                // "My App 2" gives "my_app_2". Two labels that give the same name make
                // putNextEntry throw a duplicate-entry ZipException.
                String drawable = label.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_");
                deviceInfo.append(label).append(": ").append(component.flattenToString()).append('\n');
                appfilter.append("    <item component=\"").append(component).append("\" drawable=\"")
                        .append(drawable).append("\" />\n");
                out.putNextEntry(new ZipEntry(drawable + ".png"));
                // Quality 100 is ignored for lossless PNG; the icon is rendered to a bitmap first
                // because an app icon may be any Drawable.
                toBitmap(app.loadIcon(pm)).compress(Bitmap.CompressFormat.PNG, 100, out);
                out.closeEntry();
            }
            out.putNextEntry(new ZipEntry("appfilter.xml"));
            out.write(appfilter.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        } catch (IOException e) {
            // An I/O failure is only logged; the caller still gets the device text, and the zip
            // may be partial.
            Crashlytics.logException(e);
        }
        return deviceInfo;
    }

    private static Bitmap toBitmap(Drawable icon) {
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1, so
        // each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds span the whole canvas so the drawable fills the bitmap.
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        return bitmap;
    }

    /** The components that res/xml/appfilter.xml themes, as "ComponentInfo{package/class}". */
    private Set<String> themedComponents() {
        Set<String> components = new HashSet<>();
        try (XmlResourceParser parser = getResources().getXml(R.xml.appfilter)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Collects the component attribute of each item tag; an item without one adds
                // null.
                if (event == XmlPullParser.START_TAG && parser.getName().equals("item"))
                    components.add(parser.getAttributeValue(null, "component"));
            }
        } catch (Exception e) {
            // A missing or malformed appfilter resource stops the screen from being built.
            throw new IllegalStateException("res/xml/appfilter.xml cannot be read", e);
        }
        return components;
    }
}
