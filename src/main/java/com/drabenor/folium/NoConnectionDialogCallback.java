/*
 * Button callback for a material dialog whose only action, for whichever button is pressed, is to
 * dismiss the dialog it was clicked in.
 */
package com.drabenor.folium;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The no-connection dialog's button: it dismisses the dialog.
 */
public class NoConnectionDialogCallback implements MaterialDialog.SingleButtonCallback {

    public NoConnectionDialogCallback(Activity activity) {
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }
}
