/*
 * Listens to the material drawer and, each time the drawer opens, asks the input method manager to
 * hide the keyboard; closing and sliding do nothing.
 */
package com.drabenor.folium;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mikepenz.materialdrawer.Drawer;

/**
 * Hides the soft keyboard when the navigation drawer opens.
 */
public class MainDrawerListener implements Drawer.OnDrawerListener {

    private final Activity activity;

    public MainDrawerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The drawer view's window token names the window whose keyboard is hidden; no flags are
        // passed.
        inputManager.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }
}
