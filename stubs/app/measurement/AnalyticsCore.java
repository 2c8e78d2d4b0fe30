// Stand-in for Play services measurement's internal core, the object every measurement component
// hangs off: it holds the settings, log config, session tracker, clock and options that the reset
// and consent tasks read, and hands out the id store, event store and service client. Plain
// stand-in: settings and events live in memory, and no Play services process is bound.
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsCore {
    public final Context context;
    public final Options options;
    public final Clock clock = DefaultClock.getInstance();
    public final AnalyticsConfig config = new AnalyticsConfig();
    public final WorkerQueue worker = new WorkerQueue();
    public final AnalyticsSettings settings;
    public final SessionTracker sessionTracker;
    private final IdStore idStore = new IdStore();
    private final EventStore eventStore = new EventStore();
    private final ServiceClient serviceClient;
    private final boolean initialized;

    public AnalyticsCore(Context context, Options options) {
        this.context = context;
        this.options = options;
        this.settings = new AnalyticsSettings(this);
        this.sessionTracker = new SessionTracker(this);
        this.serviceClient = new ServiceClient(this);
        this.initialized = true;
    }

    public static void checkSettings(AnalyticsSettings settings) {
        checkCreated(settings);
    }

    public static void checkConfig(AnalyticsConfig config) {
        checkCreated(config);
    }

    public static void checkTracker(SessionTracker tracker) {
        checkCreated(tracker);
    }

    private static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Components may be used once the core has built all of them. */
    void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Collection is on unless the settings say it was turned off. */
    public boolean isEnabled() {
        return !settings.collectionDisabled;
    }

    public IdStore getIdStore() {
        return idStore;
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    /** Options the core was built with. */
    public static final class Options {
        private final boolean flag;

        public Options(boolean flag) {
            this.flag = flag;
        }

        public boolean isFlagSet() {
            return flag;
        }
    }

    /** The app instance id last fetched from the service. */
    public static final class IdStore {
        private String id;

        void set(String id) {
            this.id = id;
        }

        public void clear() {
            id = null;
        }
    }

    /** Events logged locally and not yet handed to the service. */
    public static final class EventStore {
        private final List<EventParcel> events = new ArrayList<>();

        synchronized void add(EventParcel event) {
            events.add(event);
        }

        public synchronized void purge() {
            events.clear();
        }
    }
}
