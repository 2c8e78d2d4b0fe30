// Stand-in for Play services measurement's internal session timer: start and last times
// (elapsedRealtime) and the pending timeout check, which cancel() drops.
package app.measurement;

import android.os.SystemClock;

public final class SessionTimer {
    public final SessionTracker tracker;
    public final PendingTask pendingTask = new PendingTask();
    public long startTime;
    public long lastTime;

    SessionTimer(SessionTracker tracker) {
        this.tracker = tracker;
        this.lastTime = this.startTime = SystemClock.elapsedRealtime();
    }

    public static final class PendingTask {
        private volatile boolean scheduled;

        public void cancel() {
            scheduled = false;
        }
    }
}
