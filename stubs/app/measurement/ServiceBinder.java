// Stand-in for Play services measurement's internal service binder: the engine it serves.
package app.measurement;

public final class ServiceBinder {
    public final MeasurementEngine engine;

    public ServiceBinder(MeasurementEngine engine) {
        this.engine = engine;
    }
}
