/*
 * Performs one of two analytics-client actions: kind 0 stores a new session timeout, and any other
 * kind resets analytics data. The reset first cancels the session timer and restarts it at the
 * current elapsed time. It then clears stored ids and persisted counters and purges local events.
 * Next it queues a ServiceCallTask carrying freshly captured metadata and resets engagement
 * tracking. Finally it requests a new app instance id.
 */
package app.measurement;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionResetTask implements Runnable {
    public final int kind;
    /**
     * Kind 0 uses this as the timeout duration; the reset branch stores it as the reset time.
     */
    public final long timestamp;
    public final AnalyticsClient owner;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        long j = this.timestamp;
        // 0 sets the timeout; every other value performs the reset.
        switch (i) {
            case 0:
                AnalyticsCore analyticsCore = (AnalyticsCore) this.owner.core;
                AnalyticsSettings analyticsSettings = analyticsCore.settings;
                AnalyticsCore.checkSettings(analyticsSettings);
                analyticsSettings.sessionTimeout.set(j);
                AnalyticsConfig analyticsConfig = analyticsCore.config;
                AnalyticsCore.checkConfig(analyticsConfig);
                analyticsConfig.verbose.logArg("Session timeout duration set", Long.valueOf(j));
                return;
            default:
                AnalyticsClient analyticsClient = this.owner;
                // Both checks come before any state is changed in the reset.
                analyticsClient.checkOnWorker();
                analyticsClient.checkInitialized();
                AnalyticsCore analyticsCore2 = (AnalyticsCore) analyticsClient.core;
                AnalyticsConfig analyticsConfig2 = analyticsCore2.config;
                AnalyticsCore.checkConfig(analyticsConfig2);
                analyticsConfig2.verbose.log("Resetting analytics data (FE)");
                SessionTracker sessionTracker = analyticsCore2.sessionTracker;
                AnalyticsCore.checkTracker(sessionTracker);
                sessionTracker.checkOnWorker();
                SessionTimer sessionTimer = sessionTracker.timer;
                // The pending timer task is cancelled before both times are reset, so it cannot
                // fire against the old session start.
                sessionTimer.pendingTask.cancel();
                ((AnalyticsCore) sessionTimer.tracker.core).clock.getClass();
                // Both fields get the same elapsed-realtime value. It is measured from boot and is
                // unaffected by wall-clock changes.
                sessionTimer.lastTime = sessionTimer.startTime = SystemClock.elapsedRealtime();
                analyticsCore2.getIdStore().clear();
                // Computed before any settings are cleared. The negated isEnabled value is later
                // applied both to the collection setting and to the client's collectionDisabled
                // field.
                boolean z = !analyticsCore2.isEnabled();
                AnalyticsSettings analyticsSettings2 = analyticsCore2.settings;
                AnalyticsCore.checkSettings(analyticsSettings2);
                analyticsSettings2.resetTime.set(j);
                AnalyticsCore analyticsCore3 = (AnalyticsCore) analyticsSettings2.core;
                AnalyticsSettings analyticsSettings3 = analyticsCore3.settings;
                AnalyticsCore.checkSettings(analyticsSettings3);
                // The stored id is cleared only when it is non-empty, so an already empty value
                // causes no write.
                if (!TextUtils.isEmpty(analyticsSettings3.storedId.get())) {
                    analyticsSettings2.storedId.set(null);
                }
                analyticsSettings2.eventCount.set(0L);
                analyticsSettings2.eventTime.set(0L);
                // When the options flag is set, the persisted collection setting is left
                // unchanged.
                if (!analyticsCore3.options.isFlagSet()) {
                    analyticsSettings2.setCollectionDisabled(z);
                }
                analyticsSettings2.savedValue.set(null);
                analyticsSettings2.savedTime.set(0L);
                analyticsSettings2.extras.setBundle(null);
                ServiceClient serviceClient = analyticsCore2.getServiceClient();
                serviceClient.checkOnWorker();
                serviceClient.checkInitialized();
                // The metadata is built before prepareReset and the event purge, so the task
                // queued below carries metadata captured ahead of those steps.
                AppMetadata appMetadata = serviceClient.buildAppMetadata(false);
                serviceClient.prepareReset();
                ((AnalyticsCore) serviceClient.core).getEventStore().purge();
                // ServiceCallTask variant 0 is handed to runOnService with the metadata captured
                // above.
                serviceClient.runOnService(new ServiceCallTask(serviceClient, appMetadata, 0));
                AnalyticsCore.checkTracker(sessionTracker);
                sessionTracker.engagement.reset();
                analyticsClient.collectionDisabled = z;
                // A fresh AtomicReference is passed and not kept, so this task never reads the
                // fetched id.
                analyticsCore2.getServiceClient().fetchAppInstanceId(new AtomicReference());
                return;
        }
    }

    /**
     * Both switch cases assign the same fields, so kind only matters in run(). A null client
     * throws NullPointerException here.
     */
    public SessionResetTask(AnalyticsClient analyticsClient, long j, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.timestamp = j;
                Objects.requireNonNull(analyticsClient);
                this.owner = analyticsClient;
                return;
            default:
                this.timestamp = j;
                Objects.requireNonNull(analyticsClient);
                this.owner = analyticsClient;
                return;
        }
    }
}
