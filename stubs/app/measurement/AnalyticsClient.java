// Stand-in for Play services measurement's internal event front end: logged events go to the
// core's local event store while collection is on (nothing hands them to Play services).
package app.measurement;

import android.os.Bundle;

public final class AnalyticsClient {
    public final AnalyticsCore core;
    public boolean collectionDisabled;

    public AnalyticsClient(AnalyticsCore core) {
        this.core = core;
    }

    public void checkOnWorker() {
        core.worker.checkOnWorker();
    }

    public void checkInitialized() {
        core.checkInitialized();
    }

    public void logEventInternal(String name, String origin, long timestamp, Bundle params, boolean persist, boolean realtime, boolean authenticated) {
        if (!core.isEnabled()) {
            core.config.debug.logArg("Event not logged since collection is disabled", name);
            return;
        }
        core.getEventStore().add(new EventParcel(name, origin, params == null ? new Bundle() : new Bundle(params), timestamp));
        core.config.verbose.logArg("Logging event", name);
    }
}
