/*
 * Parcelable pair of an event name and a TrackingItem2, written as the name followed by the item's
 * own fields.
 */
package tracking;

import android.os.Parcel;
import android.os.Parcelable;

import app.kotlin.Intrinsics;

public final class TrackingEvent implements Parcelable {
    /**
     * Kind 0 makes TrackingCreator read the name and then the nested item.
     */
    public final static Parcelable.Creator<TrackingEvent> CREATOR = new TrackingCreator(0);

    public final String eventName;
    public final TrackingItem2 trackingItem;

    public TrackingEvent(String eventName, TrackingItem2 trackingItem) {
        Intrinsics.f("eventName", eventName);
        Intrinsics.f("trackingItem", trackingItem);

        this.eventName = eventName;
        this.trackingItem = trackingItem;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.f("dest", dest);
        dest.writeString(eventName);
        // No presence flag is written before the item, so the reader parses one directly.
        trackingItem.writeToParcel(dest, flags);
    }


}
