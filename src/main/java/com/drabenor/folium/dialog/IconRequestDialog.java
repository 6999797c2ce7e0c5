/*
 * Dialog fragment wrapping an indeterminate progress dialog that shows the request-building
 * message.
 */
package com.drabenor.folium.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.drabenor.folium.R;

/**
 * The progress dialog shown while an icon request is built.
 */
public class IconRequestDialog extends DialogFragment {

    /**
     * Set by onCreateDialog and null before it runs; holds the same dialog the fragment shows.
     */
    public ProgressDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(getString(R.string.request_building));
        return dialog;
    }
}
