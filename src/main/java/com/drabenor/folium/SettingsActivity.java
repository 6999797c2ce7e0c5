/*
 * Shows the settings screen, a toolbar with up navigation above a SettingsFragment, and on API 21
 * and up fades in and out to match the scene transition MainActivity starts it with.
 */
package com.drabenor.folium;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.transition.Fade;
import android.view.MenuItem;

import com.drabenor.folium.fragment.SettingsFragment;
import com.drabenor.folium.util.VersionUtils;

public class SettingsActivity extends android.support.v7.app.AppCompatActivity {

    public Toolbar toolbar;
    private final String tag = SettingsActivity.class.getSimpleName();

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return transition is allowed to overlap the previous screen's re-entry.
        if (VersionUtils.isLollipop()) {
            Fade enterTransition = new Fade(Fade.IN);
            getWindow().setEnterTransition(enterTransition);
            Fade returnTransition = new Fade(Fade.OUT);
            getWindow().setReturnTransition(returnTransition);
            getWindow().setAllowReturnTransitionOverlap(true);
        }

        setContentView(R.layout.activity_settings);
        /* Toolbar */
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("   ");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.drawer_settings);

        // Added only on first creation; on recreation the fragment manager restores the fragment
        // itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes this activity and returns to the screen that started it.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The toolbar title serves as the screen state. When it matches the FAQ title, ignoring
        // case, the FAQ entry is popped and the settings title is restored; otherwise the activity
        // finishes.
        if (toolbar.getTitle().toString().equalsIgnoreCase(getString(R.string.pref_faq))) {
            getFragmentManager().popBackStack();
            toolbar.setTitle(R.string.drawer_settings);
        } else {
            super.onBackPressed();
        }
    }
}
