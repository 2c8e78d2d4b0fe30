// Stand-in for Play services measurement's internal config request: the value a background task
// wraps into its result.
package app.measurement;

public final class ConfigRequest {
    public final Object value;

    public ConfigRequest(Object value) {
        this.value = value;
    }
}
