/*
 * The factory stores name, resource id and the palette flag in the fragment arguments;
 * onCreateDialog reads them back to build a material dialog around an image view with an OK
 * button.
 */
package com.drabenor.folium.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.graphics.Palette;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drabenor.folium.R;

/**
 * Shows one icon: its name as the title and its image; with usePalette the title takes the icon's
 * dominant colour.
 */
public class SearchIconDialog extends DialogFragment {

    public static SearchIconDialog newInstance(boolean usePalette, String name, Integer index) {
        // Arguments, unlike constructor fields, are restored when the system re-creates the
        // fragment. A null index throws on unboxing.
        Bundle args = new Bundle();
        args.putBoolean("usePalette", usePalette);
        args.putString("name", name);
        args.putInt("index", index);
        SearchIconDialog dialog = new SearchIconDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int index = getArguments().getInt("index");
        ImageView image = new ImageView(getActivity());
        image.setImageResource(index);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .title(getArguments().getString("name"))
                .customView(image, false)
                .positiveText(R.string.okay);
        if (getArguments().getBoolean("usePalette")) {
            // Decodes the drawable to a bitmap for Palette; if no dominant swatch is found, the
            // title falls back to black.
            Palette palette = Palette.from(BitmapFactory.decodeResource(getResources(), index)).generate();
            builder.titleColor(palette.getDominantColor(Color.BLACK));
        }
        return builder.build();
    }
}
