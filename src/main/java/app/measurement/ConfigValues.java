/*
 * Immutable holder for two timestamps, an enabled flag and a measurement settings object, all set
 * once in the constructor.
 */
package app.measurement;

public final class ConfigValues {
    public final long firstTime;
    public final long lastTime;
    public final boolean enabled;
    public final com.google.android.gms.internal.measurement.b3_2 settings;

    public ConfigValues(long j, long j2, boolean z, com.google.android.gms.internal.measurement.b3_2 b3) {
        this.firstTime = j;
        this.lastTime = j2;
        this.enabled = z;
        this.settings = b3;
    }
}
