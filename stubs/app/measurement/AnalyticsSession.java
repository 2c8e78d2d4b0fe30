// Stand-in for Play services measurement's internal worker-thread owner: the core its crash
// handler logs to.
package app.measurement;

public final class AnalyticsSession {
    public final AnalyticsCore core;

    public AnalyticsSession(AnalyticsCore core) {
        this.core = core;
    }
}
