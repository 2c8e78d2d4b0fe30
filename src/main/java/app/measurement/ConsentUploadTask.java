/*
 * Runs one service-client action on whatever thread executes it. Kind 0 reconnects, kind 1 sends
 * the Dma consent settings, and any other kind sends the storage consent settings. Both send paths
 * build app metadata, pass it to the bound measurement service and mark the service as used. With
 * no bound service, or on a RemoteException, they only log an error.
 */
package app.measurement;

import android.os.RemoteException;

public final class ConsentUploadTask implements Runnable {
    /**
     * 0 and 1 have their own cases; every other value means storage consent.
     */
    public final int kind;
    public final ServiceClient owner;

    public ConsentUploadTask(ServiceClient serviceClient, int i) {
        this.kind = i;
        this.owner = serviceClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ServiceClient serviceClient = this.owner;
        switch (i) {
            case 0:
                serviceClient.reconnect();
                return;
            case 1:
                AnalyticsCore analyticsCore = (AnalyticsCore) serviceClient.core;
                MeasurementService measurementService = serviceClient.service;
                // A null service means nothing is bound. The settings are not sent or retried
                // here; only an error is logged.
                if (measurementService == null) {
                    AnalyticsConfig analyticsConfig = analyticsCore.config;
                    AnalyticsCore.checkConfig(analyticsConfig);
                    analyticsConfig.error.log("Failed to send Dma consent settings to service");
                } else {
                    try {
                        // markServiceUsed runs only when the remote call returned without
                        // throwing.
                        measurementService.setConsent(serviceClient.buildAppMetadata(false));
                        serviceClient.markServiceUsed();
                    } catch (RemoteException e2) {
                        AnalyticsConfig analyticsConfig2 = analyticsCore.config;
                        AnalyticsCore.checkConfig(analyticsConfig2);
                        analyticsConfig2.error.logArg("Failed to send Dma consent settings to the service", e2);
                    }
                }
                return;
            default:
                AnalyticsCore analyticsCore2 = (AnalyticsCore) serviceClient.core;
                MeasurementService measurementService2 = serviceClient.service;
                if (measurementService2 == null) {
                    AnalyticsConfig analyticsConfig3 = analyticsCore2.config;
                    AnalyticsCore.checkConfig(analyticsConfig3);
                    analyticsConfig3.error.log("Failed to send storage consent settings to service");
                } else {
                    try {
                        // Same flow as the Dma branch, but through setConsentStorage.
                        measurementService2.setConsentStorage(serviceClient.buildAppMetadata(false));
                        serviceClient.markServiceUsed();
                    } catch (RemoteException e3) {
                        AnalyticsConfig analyticsConfig4 = analyticsCore2.config;
                        AnalyticsCore.checkConfig(analyticsConfig4);
                        analyticsConfig4.error.logArg("Failed to send storage consent settings to the service", e3);
                    }
                }
                return;
        }
    }
}
