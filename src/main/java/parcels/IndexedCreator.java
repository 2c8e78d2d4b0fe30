/*
 * Rebuilds a TypeBadge from a Parcel and makes typed arrays for it; reading works only for an
 * instance made with kind 9.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import tw.com.norsatix.norsatix.data.badge.TypeBadge;

/**
 * Parcelable.Creator of kind 9: TypeBadge, read in its writeToParcel order (type, text,
 * textColor, backgroundColor, borderColor, icon).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 9) {
            throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
        // All six fields are read as strings in one pass, and a field written as null comes back
        // as null from readString.
        return new TypeBadge(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TypeBadge[size];
    }
}
