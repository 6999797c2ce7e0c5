/*
 * Builds a list of launchers from two string arrays read in parallel: names for the rows, and
 * package names at the same positions. Each row's second line shows whether MainActivity reports
 * that package installed; a click either starts applyIntent for that launcher with this app's
 * package name or opens the launcher's store page.
 */
package com.drabenor.folium.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drabenor.folium.MainActivity;
import com.drabenor.folium.R;

/**
 * The supported launchers, with whether each is installed. Tapping an installed one sends its own
 * apply-icon-pack intent for this pack; tapping one that is not installed opens its store page.
 */
public class ApplyFragment extends Fragment {

    /** The row of one launcher: its name, and its state where the row has a second line. */
    protected int rowLayout() {
        // A two-line row, so text2 can hold the install state; a subclass returning a one-line
        // layout loses that line, and getView then skips it.
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final MainActivity activity = (MainActivity) getActivity();
        // launcher_packages needs an entry for each launcher name, or looking up a row position
        // past its end throws.
        final String[] packages = getResources().getStringArray(R.array.launcher_packages);
        ListView list = new ListView(activity);
        list.setBackgroundResource(R.color.background);
        list.setAdapter(new ArrayAdapter<String>(activity, rowLayout(), android.R.id.text1,
                getResources().getStringArray(R.array.launcher_names)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                TextView state = row.findViewById(android.R.id.text2);
                // Queried each time a row is bound, not once for the whole list.
                if (state != null) state.setText(activity.isPackageInstalled(packages[position])
                        ? R.string.apply_installed : R.string.apply_not_installed);
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String launcher = packages[position];
                // Install state is checked again at click time, not taken from the row text.
                if (activity.isPackageInstalled(launcher))
                    startActivity(applyIntent(launcher, activity.getPackageName()));
                else
                    startActivity(new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + launcher)));
            }
        });
        return list;
    }

    /** The launcher's own public intent that applies the icon pack iconPack. */
    static Intent applyIntent(String launcher, String iconPack) {
        // Each supported launcher expects its own action and extras; only the
        // com.teslacoilsw.launcher branch also ties the intent to that package and sets the theme
        // type "GO". Any package not matched, com.anddoes.launcher included, gets the
        // com.anddoes.launcher intent.
        switch (launcher) {
            case "org.adw.launcher":
                return new Intent("org.adw.launcher.SET_THEME")
                        .putExtra("org.adw.launcher.theme.NAME", iconPack);
            case "com.teslacoilsw.launcher":
                return new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME").setPackage(launcher)
                        .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
                        .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", iconPack);
            default: // com.anddoes.launcher (Apex)
                return new Intent("com.anddoes.launcher.SET_THEME")
                        .putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", iconPack);
        }
    }
}
