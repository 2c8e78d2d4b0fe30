/*
 * Amplitude observe plugin that, during setup, copies the tracker's current user and device IDs
 * into the identity store of the analytics connector registered under the same instance name. The
 * tracker and connector are then held in public fields. execute returns null and does no work per
 * event.
 */
package app.observe;

import com.amplitude.analytics.connector.AnalyticsConnector;
import com.amplitude.analytics.connector.Identity;
import com.amplitude.core.Amplitude;
import com.amplitude.core.State;
import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.platform.Plugin;

import java.util.Collections;

public final class ObserveTask implements Plugin {

    public AnalyticsConnector repo;

    public Amplitude amplitude;

    @Override
    public Plugin.Type getType() {
        return Plugin.Type.Observe;
    }

    @Override
    public Amplitude getAmplitude() {
        return amplitude;
    }

    @Override
    public void setAmplitude(Amplitude amplitude) {
        this.amplitude = amplitude;
    }

    @Override
    public BaseEvent execute(BaseEvent event) {
        return null;
    }

    @Override
    public void setup(Amplitude tracker) {
        this.amplitude = tracker;
        String instanceName = tracker.getConfiguration().getInstanceName();
        // Reading the companion makes sure AnalyticsConnector is initialized first
        Object lock = AnalyticsConnector.Companion;
        // Looking the connector up by the tracker's instance name ties the shared identity to that
        // one Amplitude instance.
        this.repo = AnalyticsConnector.getInstance(instanceName);
        State storage = tracker.getStore();
        // Both IDs are cast to String and paired with an empty map, so the identity that is set
        // carries no user properties.
        this.repo.getIdentityStore().setIdentity(new Identity((String) storage.getUserId(), (String) storage.getDeviceId(), Collections.emptyMap()));
    }
}
