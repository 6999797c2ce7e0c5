/*
 * Inflates the home layout without attaching it, since the fragment manager adds the returned view
 * to its container.
 */
package com.drabenor.folium.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.folium.R;

/**
 * The Home screen: the app's name and description.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }
}
