package app.observe;

import app.async.AnalyticsTracker;
import app.event.AnalyticsEvent;
import app.identity.CacheHolder;
import app.identity.Identity;
import app.input.IntPropertyDelegate;
import app.plugin.PluginType;
import app.plugin.TrackerPlugin;
import app.registry.HolderRegistry;

public final class ObserveTask implements TrackerPlugin {

    /**
     * Null until setup runs.
     */
    public CacheHolder repo;

    @Override
    public PluginType getType() {
        return PluginType.Observe;
    }

    @Override
    public AnalyticsEvent execute(AnalyticsEvent event) {
        // Every event is dropped for this plugin type.
        return null;
    }

    @Override
    public void setup(AnalyticsTracker tracker) {
        String instanceName = tracker.config.instanceName;
        // Reading the shared field makes sure CacheHolder is initialized first
        Object lock = CacheHolder.lockObject;
        // The holder is looked up by the tracker's instance name, so each instance gets its own
        // store.
        this.repo = HolderRegistry.getHolder(instanceName);
        IntPropertyDelegate storage = tracker.storage;
        // The stored user and device ids are cast to String, so any other type throws here.
        this.repo.identityStore.setIdentity(new Identity((String) storage.userId, (String) storage.deviceId, 4));
    }
}
