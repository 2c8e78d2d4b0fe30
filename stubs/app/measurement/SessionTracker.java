// Stand-in for Play services measurement's internal session tracker: its timer, the engagement
// clock, and the worker-thread check.
package app.measurement;

import android.os.SystemClock;

public final class SessionTracker {
    public final AnalyticsCore core;
    public final SessionTimer timer;
    public final Engagement engagement = new Engagement();

    SessionTracker(AnalyticsCore core) {
        this.core = core;
        this.timer = new SessionTimer(this);
    }

    public void checkOnWorker() {
        core.worker.checkOnWorker();
    }

    /** Engagement time counts from the last reset. */
    public static final class Engagement {
        private long since = SystemClock.elapsedRealtime();

        public void reset() {
            since = SystemClock.elapsedRealtime();
        }
    }
}
