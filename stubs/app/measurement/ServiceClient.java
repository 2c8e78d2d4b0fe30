// Stand-in for Play services measurement's internal client of the measurement service: calls run
// at once while a service is bound, else wait in a queue that drainPending() runs once a
// connection is installed. Binding to Google Play services is not rebuilt: reconnect() only marks
// the connector as connecting.
package app.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceClient {
    public final AnalyticsCore core;
    public final ServiceConnector connector;
    public MeasurementService service;
    public ExecutorService executor;
    private final List<Runnable> pending = new ArrayList<>();
    private long lastUsed;

    ServiceClient(AnalyticsCore core) {
        this.core = core;
        this.connector = new ServiceConnector(this);
    }

    public void checkOnWorker() {
        core.worker.checkOnWorker();
    }

    public void checkInitialized() {
        core.checkInitialized();
    }

    public boolean isServiceBound() {
        return service != null;
    }

    /** Records when the bound service was last used. */
    public void markServiceUsed() {
        lastUsed = core.clock.elapsedRealtime();
    }

    public AppMetadata buildAppMetadata(boolean flag) {
        return new AppMetadata(core.context.getPackageName(), flag);
    }

    /** Calls still waiting for a connection belong to the data being reset, so they go. */
    public void prepareReset() {
        synchronized (pending) {
            pending.clear();
        }
    }

    public void runOnService(Runnable call) {
        checkOnWorker();
        if (isServiceBound()) {
            call.run();
            return;
        }
        synchronized (pending) {
            pending.add(call);
        }
        reconnect();
    }

    public void drainPending() {
        List<Runnable> calls;
        synchronized (pending) {
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }

    public void reconnect() {
        if (isServiceBound()) {
            return;
        }
        synchronized (connector) {
            connector.connecting = true;
        }
    }

    /** Asks the service for the app instance id; the reference is set and notified when it comes. */
    public void fetchAppInstanceId(AtomicReference<String> result) {
        AppMetadata metadata = buildAppMetadata(false);
        runOnService(() -> {
            synchronized (result) {
                try {
                    String id = service.getAppInstanceId(metadata);
                    result.set(id);
                    core.getIdStore().set(id);
                    markServiceUsed();
                } catch (RemoteException e) {
                    core.config.error.logArg("Failed to get app instance id", e);
                } finally {
                    result.notifyAll();
                }
            }
        });
    }
}
