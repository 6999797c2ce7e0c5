/*
 * Shows the icon data in a square-cell grid filtered by the tab picked in the activity's shared
 * tab row, and adds a search view to the options menu. onCreateView loads the data, rebuilds the
 * tabs and registers a listener that swaps in a new adapter for the chosen category. Clicks read
 * IconsState.pickerMode to either return the icon through IconPicker or open SearchIconDialog.
 */
package com.drabenor.folium.fragment;

import android.app.Fragment;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.drabenor.folium.MainActivity;
import com.drabenor.folium.R;
import com.drabenor.folium.core.icon.IconData;
import com.drabenor.folium.core.icon.IconPicker;
import com.drabenor.folium.core.icon.IconsState;
import com.drabenor.folium.dialog.SearchIconDialog;
import com.drabenor.folium.util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pack's icons in a grid, one tab per category in MainActivity's tab row. A tapped icon opens its
 * dialog, or in picker mode goes back to the caller.
 */
public class IconsFragment extends Fragment {

    private GridView grid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework never calls onCreateOptionsMenu, so no search item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final MainActivity activity = (MainActivity) getActivity();
        IconData.load(activity);
        // The flag is set after load returns; a parse failure throws first and leaves it false.
        IconsState.loaded = true;

        // 64dp cells: at density 3.0 each is 192px, and AUTO_FIT fits as many columns of that
        // width as the grid allows.
        final int cellSize = (int) (64 * getResources().getDisplayMetrics().density);
        grid = new GridView(activity);
        grid.setBackgroundResource(R.color.background);
        grid.setColumnWidth(cellSize);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IconData.Icon icon = (IconData.Icon) parent.getItemAtPosition(position);
                if (IconsState.pickerMode) {
                    IconPicker.pickIcon(activity, icon.index);
                } else {
                    // Theme type 0 keeps the dialog title in its default colour; any other type
                    // tints it from the icon.
                    boolean usePalette = (ThemeUtils.getThemeType(activity) != 0);
                    SearchIconDialog.newInstance(usePalette, icon.name, icon.index).show(getFragmentManager(), "icon_dialog");
                }
            }
        });

        // The tab row belongs to the activity; it is added to the app bar only when detached,
        // since adding a view that already has a parent throws.
        if (activity.tabs.getParent() == null) activity.appBar.addView(activity.tabs);
        // Old listeners and tabs from an earlier view are dropped, so tabs aren't duplicated and a
        // stale grid isn't updated.
        activity.tabs.clearOnTabSelectedListeners();
        activity.tabs.removeAllTabs();
        activity.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showCategory(String.valueOf(tab.getText()), cellSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is registered before the tabs exist: TabLayout selects the first tab added,
        // which fires onTabSelected and fills the grid with the first category.
        for (String category : IconData.categories) activity.tabs.addTab(activity.tabs.newTab().setText(category));
        return grid;
    }

    private void showCategory(String category, final int cellSize) {
        List<IconData.Icon> shown = new ArrayList<>();
        // Matching is by title, so two categories with the same title show together.
        for (IconData.Icon icon : IconData.icons) if (icon.category.equals(category)) shown.add(icon);
        grid.setAdapter(new ArrayAdapter<IconData.Icon>(grid.getContext(), 0, shown) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                // Every cell, recycled or new, is forced to the square cell size.
                image.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                image.setImageResource(getItem(position).index);
                image.setContentDescription(getItem(position).name);
                return image;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = new SearchView(getActivity());
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        menu.add(R.string.search).setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    }
}
