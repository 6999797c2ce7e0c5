package com.drabenor.folium.fragment;

/**
 * The progress spinner shown while an incoming intent (set wallpaper, icon pick) gets its screen ready.
 */
public class IntentLoadingFragment extends LoadingFragment {
}
