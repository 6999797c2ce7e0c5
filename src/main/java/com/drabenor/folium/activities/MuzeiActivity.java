/*
 * Overrides one method of its parent class so that it returns the service class.
 */
package com.drabenor.folium.activities;

import android.support.annotation.NonNull;

import com.drabenor.folium.services.MuzeiService;
import com.dm.material.dashboard.candybar.activities.b_2;

public class MuzeiActivity extends b_2 {

    @NonNull
    @Override
    public Class<?> a() {
        // A class object is returned, not an instance, so it is never null.
        return MuzeiService.class;
    }
}
