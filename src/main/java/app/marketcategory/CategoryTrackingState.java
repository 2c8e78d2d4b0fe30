/*
 * Holds per-page tracking state for the market category screens. It keeps the shared analytics and
 * session tracker instances and a StartStopObserver built around this object. Session and page
 * strings start empty, and a map holds per-event flags.
 */
package app.marketcategory;

import java.util.LinkedHashMap;

import analytics2.AnalyticsTracker;
import analytics2.SessionTracker;
import app.actions2.ActionDispatcher;
import app.fetch.StartStopObserver;

public final class CategoryTrackingState {
    public String sessionId;
    public String pageName;
    public TrackingData trackingData;
    public final AnalyticsTracker analyticsTargets;
    public final SessionTracker targetRegistry;
    public final StartStopObserver eventLogger;
    public boolean allTracked;
    public final LinkedHashMap eventFlags;

    public CategoryTrackingState() {
        AnalyticsTracker analytics = AnalyticsTracker.instance;
        SessionTracker session = SessionTracker.instance;
        this.analyticsTargets = analytics;
        this.targetRegistry = session;
        this.eventLogger = new StartStopObserver(new ActionDispatcher(27, this));
        this.sessionId = "";
        this.pageName = "";
        this.eventFlags = new LinkedHashMap();
    }

    /**
     * Returns true for every event once allTracked is set; otherwise it returns the event's flag
     * from eventFlags, with an unknown name counting as false.
     */
    public final boolean isEventEnabled(String eventName) {
        if (allTracked) {
            return true;
        }
        return (Boolean) eventFlags.getOrDefault(eventName, Boolean.FALSE);
    }
}
