/*
 * Keeps one process-wide instance that lazily creates and caches a tracker per AnalyticsTarget, so
 * repeated get calls for the same target return the same tracker.
 */
package com.drabenor.folium;

import com.google.android.gms.analytics.Tracker;

import java.util.EnumMap;
import java.util.Map;

/**
 * Hands out one tracker per analytics target.
 */
public final class AnalyticsTrackers {

    private static AnalyticsTrackers instance;
    private final Map<AnalyticsTarget, Tracker> trackers = new EnumMap<>(AnalyticsTarget.class);

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) instance = new AnalyticsTrackers();
        return instance;
    }

    /**
     * Both methods are synchronized, so two threads asking for a new target at once can't create
     * two trackers for it.
     */
    public synchronized Tracker get(AnalyticsTarget target) {
        Tracker tracker = trackers.get(target);
        if (tracker == null) {
            tracker = new Tracker();
            trackers.put(target, tracker);
        }
        return tracker;
    }
}
