/*
 * Inflates the preference screen from res/xml/preferences and makes the faq entry open FaqFragment
 * in the host's content frame.
 */
package com.drabenor.folium.fragment;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.drabenor.folium.R;
import com.drabenor.folium.SettingsActivity;

/**
 * The dark-theme switch that ThemeUtils.getThemeType reads, and the entry that shows the FAQ.
 */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        findPreference("faq").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Added to the back stack, so Back returns to the settings list; the host must be
                // a SettingsActivity with a content_frame, and its toolbar title is switched to
                // the FAQ title.
                getFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new FaqFragment())
                        .addToBackStack(null)
                        .commit();
                ((SettingsActivity) getActivity()).toolbar.setTitle(R.string.pref_faq);
                return true;
            }
        });
    }
}
