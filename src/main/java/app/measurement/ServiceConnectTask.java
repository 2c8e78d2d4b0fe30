/*
 * Completes a measurement-service connection on the client. Under the connector's lock it clears
 * the connecting flag. If the client has no bound service yet, it stores the new service, marks it
 * used and drains the pending work. Kind 0 logs at debug level and stops there. Any other kind
 * logs a remote connection at verbose level, then shuts down and clears the client's executor.
 */
package app.measurement;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectTask implements Runnable {
    public final int kind;
    public final MeasurementService connection;
    public final ServiceConnector connector;

    public ServiceConnectTask(ServiceConnector serviceConnector, MeasurementService measurementService, int i) {
        this.kind = i;
        this.connection = measurementService;
        this.connector = serviceConnector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceConnector serviceConnector = this.connector;
                // Holding the connector lock keeps the connecting flag and the bound-service check
                // consistent with other code that locks the same connector.
                synchronized (serviceConnector) {
                    serviceConnector.connecting = false;
                    ServiceClient serviceClient = serviceConnector.client;
                    // If a service is already bound, the new connection is dropped and the
                    // existing one kept, and pending work is not drained again.
                    if (!serviceClient.isServiceBound()) {
                        AnalyticsConfig analyticsConfig = ((AnalyticsCore) serviceClient.core).config;
                        AnalyticsCore.checkConfig(analyticsConfig);
                        analyticsConfig.debug.log("Connected to service");
                        MeasurementService measurementService = this.connection;
                        // The worker check runs before the service field is written, and
                        // drainPending runs last so queued work finds the new service.
                        serviceClient.checkOnWorker();
                        serviceClient.service = measurementService;
                        serviceClient.markServiceUsed();
                        serviceClient.drainPending();
                        return;
                    }
                    return;
                }
            default:
                ServiceConnector serviceConnector2 = this.connector;
                synchronized (serviceConnector2) {
                    serviceConnector2.connecting = false;
                    ServiceClient serviceClient2 = serviceConnector2.client;
                    if (!serviceClient2.isServiceBound()) {
                        AnalyticsConfig analyticsConfig2 = ((AnalyticsCore) serviceClient2.core).config;
                        AnalyticsCore.checkConfig(analyticsConfig2);
                        analyticsConfig2.verbose.log("Connected to remote service");
                        MeasurementService measurementService2 = this.connection;
                        serviceClient2.checkOnWorker();
                        serviceClient2.service = measurementService2;
                        serviceClient2.markServiceUsed();
                        serviceClient2.drainPending();
                    }
                }
                // Runs outside the lock, whether or not the service was stored. shutdownNow tries
                // to interrupt the executor's running tasks, and nulling the field makes a later
                // run skip this step.
                ExecutorService executorService = this.connector.client.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    this.connector.client.executor = null;
                    return;
                }
                return;
        }
    }
}
