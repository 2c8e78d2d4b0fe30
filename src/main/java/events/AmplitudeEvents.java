package events;

import analytics.AmplitudeTracker;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Shared step of the analytics calls: a page event with one property.
 */
public final class AmplitudeEvents {

    private AmplitudeEvents() {
    }

    /**
     * Sends event on page to the tracker with the single property key = value.
     */
    public static void logWithProperty(String key, Object value, AmplitudeTracker tracker, String page, String event) {
        tracker.trackPageEvent(page, event, MapsKt.mapOf(new Pair(key, value)));
    }
}
