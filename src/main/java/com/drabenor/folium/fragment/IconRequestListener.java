package com.drabenor.folium.fragment;

/**
 * Implemented by the activity that hosts IconRequestFragment.
 */
public interface IconRequestListener {
    /** Shows the progress dialog while the request is built. */
    void showIconDialog();

    /** Sends the built request, with the device and the chosen apps in deviceInfo. */
    void sendIconRequest(StringBuilder deviceInfo);
}
