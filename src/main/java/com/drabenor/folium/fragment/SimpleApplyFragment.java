package com.drabenor.folium.fragment;

/**
 * The supported launchers in plain rows: the name alone, with the same taps as ApplyFragment.
 */
public class SimpleApplyFragment extends ApplyFragment {

    @Override
    protected int rowLayout() {
        return android.R.layout.simple_list_item_1;
    }
}
