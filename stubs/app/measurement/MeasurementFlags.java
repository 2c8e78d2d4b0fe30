// Stand-in for Play services measurement's internal flags: each flag gives the override it is
// handed, else its default (no remote flag source here). Backoff defaults: 1000 ms base, 60000 ms
// cap, the values BackoffTimer's comment works with.
package app.measurement;

public final class MeasurementFlags {
    public static final Flag<Long> backoffBase = new Flag<>(1000L);
    public static final Flag<Long> backoffMax = new Flag<>(60000L);

    private MeasurementFlags() {
    }

    public static final class Flag<V> {
        private final V defaultValue;

        Flag(V defaultValue) {
            this.defaultValue = defaultValue;
        }

        public V get(V override) {
            return override != null ? override : defaultValue;
        }
    }
}
