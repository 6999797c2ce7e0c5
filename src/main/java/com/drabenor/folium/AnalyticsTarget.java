package com.drabenor.folium;

/**
 * The analytics properties the app reports to; each gets its own tracker.
 */
public enum AnalyticsTarget {
    APP
}
