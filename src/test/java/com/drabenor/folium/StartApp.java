/*
 * Runs as a single JUnit test for inspecting a screen by hand, asserting nothing. It resolves a
 * class name from the activity system property and builds that activity through its full
 * lifecycle. It then walks the decor view tree, printing every visible non-empty text, and draws
 * the same tree into a bitmap that it writes out as PNG. NATIVE graphics mode is what lets the
 * draw produce real pixels.
 */
package com.drabenor.folium;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts one of the app's activities under Robolectric (MainActivity unless -Dactivity names another),
 * prints the toolbar title and the texts on screen, and saves a screenshot to target/screenshot.png.
 * Run it with: mvn -q test -Dtest=StartApp [-Dactivity=SettingsActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        // A name without a dot gets a package: MuzeiActivity and DonateActivity sit in their own
        // subpackages and any other name in the root package, so SettingsActivity becomes
        // com.drabenor.folium.SettingsActivity; a name with a dot is used as given.
        if (!name.contains(".")) name = name.equals("MuzeiActivity") ? "com.drabenor.folium.activities." + name
                : name.equals("DonateActivity") ? "com.drabenor.folium.util.iab." + name : "com.drabenor.folium." + name;
        // An unknown name makes Class.forName throw, and a class that is not an Activity makes
        // asSubclass throw, so either one fails the test.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        // Activities without a toolbar fall back to the window title.
        System.out.println("Title: " + (toolbar != null ? toolbar.getTitle() : activity.getTitle()));
        printTexts(root);
        // setup has laid out the decor view, so its width and height give the screenshot size; a
        // zero size would make createBitmap throw.
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("Text: " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
}
