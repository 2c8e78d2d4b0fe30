// Stand-in for Play services measurement's internal service call: kind 0, the only one the files
// build, asks the bound service to reset analytics data for the given app metadata.
package app.measurement;

import android.os.RemoteException;

public final class ServiceCallTask implements Runnable {
    private final ServiceClient client;
    private final AppMetadata metadata;
    private final int kind;

    public ServiceCallTask(ServiceClient client, AppMetadata metadata, int kind) {
        this.client = client;
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new UnsupportedOperationException("ServiceCallTask kind " + kind);
        }
        AnalyticsConfig config = client.core.config;
        MeasurementService service = client.service;
        if (service == null) {
            config.error.log("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            service.resetAnalyticsData(metadata);
            client.markServiceUsed();
        } catch (RemoteException e) {
            config.error.logArg("Failed to reset data on the service: remote exception", e);
        }
    }
}
