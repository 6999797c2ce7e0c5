/*
 * Stand-in for the dashboard library's Muzei settings activity, which no registry serves: its flow starts
 * the art source service that a() names, then finishes.
 */
package com.dm.material.dashboard.candybar.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

public abstract class b_2 extends Activity {

    @NonNull
    public abstract Class<?> a();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, a()));
        finish();
    }
}
