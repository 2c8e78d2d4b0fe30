package tw.com.norsatix.norsatix;

import java.util.Map;

/**
 * What a floor sends when one of its cells is clicked: the event name and the floor's
 * properties at the time of the click.
 */
public interface ClickTrackingListener {

    Map<String, Object> getProperties();

    String getEventName();
}
