package tw.com.norsatix.norsatix;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import tw.com.norsatix.norsatix.analytics.Analytics;

/**
 * The click event of one floor cell: the floor's properties from its ClickTrackingListener plus
 * the floor's tracking params, sent under the listener's event name.
 */
public class ClickTrackingEvent {

    private final ClickTrackingListener listener;
    private final Map<String, String> floorParams;

    public ClickTrackingEvent(ClickTrackingListener listener, Map<String, String> floorParams) {
        this.listener = listener;
        this.floorParams = floorParams;
    }

    /** A new map on every call, so the caller may add the clicked item's values to it. */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        if (floorParams != null) {
            params.putAll(floorParams);
        }
        Map<String, Object> properties = listener.getProperties();
        if (properties != null) {
            params.putAll(properties);
        }
        return params;
    }

    public void send(Context context, Map<String, Object> data) {
        Analytics.getSharedInstance().trackEventWithProperties(listener.getEventName(), data);
    }
}
