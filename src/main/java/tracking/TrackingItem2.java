/*
 * Parcelable record of a tracked item: its type, query and object ids, a position and an optional
 * extra string. It is written field by field and read back by TrackingCreator kind 1.
 */
package tracking;

import android.os.Parcel;
import android.os.Parcelable;

import app.kotlin.Intrinsics;

public final class TrackingItem2 implements Parcelable {
    public final static Parcelable.Creator<TrackingItem2> CREATOR = new TrackingCreator(1);

    public final TrackingItemType type;
    public final String queryId;
    public final String objectId;
    public final int position;
    /**
     * The constructor does not check this field, and writeString accepts null, so a null passes
     * through the parcel.
     */
    public final String extra;

    public TrackingItem2(TrackingItemType type, String queryId, String objectId, int position, String extra) {
        Intrinsics.f("type", type);
        Intrinsics.f("queryId", queryId);
        Intrinsics.f("objectId", objectId);
        this.type = type;
        this.queryId = queryId;
        this.objectId = objectId;
        this.position = position;
        this.extra = extra;

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.f("dest", dest);
        // Stored as the constant's name so the reader can recover it with valueOf.
        dest.writeString(type.name());
        dest.writeString(queryId);
        dest.writeString(objectId);
        dest.writeInt(position);
        dest.writeString(extra);
    }


    /**
     * Shortcut for product items, with type PRODUCT and no extra.
     */
    public TrackingItem2(String queryId, String objectId, int position) {
        this(TrackingItemType.PRODUCT, queryId, objectId, position, null);
    }

}
