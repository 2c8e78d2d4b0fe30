// Stand-in for Play services measurement's internal event parcel: one logged event.
package app.measurement;

import android.os.Bundle;

public final class EventParcel {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public EventParcel(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }
}
