/*
 * Rebuilds a BabyInfo from a Parcel and makes typed arrays for it; only an instance made with kind
 * 0 can read a parcel.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import tw.com.norsatix.norsatix.data.user.BabyInfo;

/**
 * Parcelable.Creator of kind 0: BabyInfo, read in its writeToParcel order (id, name, gender,
 * birthday, imageUrl).
 */
public final class GroupBuyDetailParams implements Parcelable.Creator {
    public final int kind;

    public GroupBuyDetailParams(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any other kind throws IllegalStateException before any field is read, so the parcel is
        // not consumed.
        if (this.kind != 0) {
            throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
        return new BabyInfo(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new BabyInfo[size];
    }
}
