/*
 * Android's Parcelable machinery calls createFromParcel to rebuild one object and newArray to make
 * a typed array. Both switch on the same kind, so a kind added to one switch needs a matching case
 * in the other.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import tw.com.norsatix.norsatix.data.author.AuthorV2;
import tw.com.norsatix.norsatix.data.badge.Badge;
import tw.com.norsatix.norsatix.data.badge.BadgeV2;
import tw.com.norsatix.norsatix.data.badge.BadgeV3;

/**
 * Parcelable.Creator shared by several data classes; the kind picks the class. Each kind reads the
 * fields in the order that class's writeToParcel writes them: 2 AuthorV2, 6 Badge, 7 BadgeV2,
 * 8 BadgeV3.
 */
public final class GroupBuyDetailParams implements Parcelable.Creator {
    /**
     * Fixed at construction. Only 2, 6, 7 and 8 are handled; any other value is accepted here but
     * makes both methods throw IllegalStateException when first called.
     */
    public final int kind;

    public GroupBuyDetailParams(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 2:
                // Java evaluates arguments left to right, so the strings are consumed in parameter
                // order; reordering them would swap the fields.
                return new AuthorV2(parcel.readString(), parcel.readString());
            case 6:
                return new Badge(parcel.readString(), parcel.readString(), parcel.readString());
            case 7:
                return new BadgeV2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 8:
                return new BadgeV3(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The element type must match the class createFromParcel builds for the same kind, or
        // storing a created object in the array throws ArrayStoreException.
        switch (this.kind) {
            case 2:
                return new AuthorV2[size];
            case 6:
                return new Badge[size];
            case 7:
                return new BadgeV2[size];
            case 8:
                return new BadgeV3[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }
}
