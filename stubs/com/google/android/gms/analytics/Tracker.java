// Stand-in for Google Analytics v4 (play-services-analytics-impl, not served by any registry
// here): a tracker; it keeps its settings and sends nothing.
package com.google.android.gms.analytics;

public class Tracker {

    private long sessionTimeout = 30 * 60;

    Tracker() {
    }

    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }
}
