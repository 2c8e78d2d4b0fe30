// Stand-in for Play services measurement's internal upload engine: its worker (made on first
// ensureReady(), on the calling thread) and clock, which hands on to Play services' DefaultClock.
package app.measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class MeasurementEngine {
    public WorkerQueue worker;

    public MeasurementEngine() {
    }

    public synchronized void ensureReady() {
        if (worker == null) {
            worker = new WorkerQueue();
        }
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }
}
