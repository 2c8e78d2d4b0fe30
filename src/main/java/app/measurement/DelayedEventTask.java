/*
 * Captures the arguments of an event log call so it can run later. run() passes every field
 * unchanged to logEventInternal on the owning client.
 */
package app.measurement;

import android.os.Bundle;

public final class DelayedEventTask implements Runnable {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final boolean persist;
    public final boolean realtime;
    public final AnalyticsClient owner;
    public final boolean authenticated;
    /**
     * Set when the task is built, not when it runs, so a delayed event keeps the time it was
     * created with.
     */
    public final long timestamp;

    public DelayedEventTask(AnalyticsClient analyticsClient, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {
        this.name = str;
        this.origin = str2;
        this.timestamp = j;
        this.params = bundle;
        this.persist = z;
        this.realtime = z2;
        this.authenticated = z3;
        this.owner = analyticsClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.logEventInternal(this.name, this.origin, this.timestamp, this.params, this.persist, this.realtime, this.authenticated);
    }
}
