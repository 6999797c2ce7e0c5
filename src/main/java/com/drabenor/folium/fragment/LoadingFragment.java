/*
 * Builds in code a background-coloured frame with one indeterminate progress bar;
 * IntentLoadingFragment inherits this view unchanged.
 */
package com.drabenor.folium.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.drabenor.folium.R;

/**
 * A progress spinner, shown while a screen gets ready.
 */
public class LoadingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(getActivity());
        frame.setBackgroundResource(R.color.background);
        // WRAP_CONTENT with CENTER gravity keeps the spinner at its own size in the middle of the
        // full frame.
        frame.addView(new ProgressBar(getActivity()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }
}
