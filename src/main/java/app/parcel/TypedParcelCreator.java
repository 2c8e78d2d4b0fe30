/*
 * Rebuilds one of several parcelable data types from a Parcel, choosing the type by the kind fixed
 * at construction, and allocates typed arrays for the same types. Each case reads its constructor
 * arguments straight from the parcel in sequence, so the reads must keep the same order and types
 * as the matching writes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import tw.com.norsatix.norsatix.data.category.CategoryItemV2;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.common.model.KeyValue;

import app.kotlin.NullChecks;

/**
 * Shared creator; {@code kind} selects which parcelable type is built.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Must be the same value for createFromParcel and newArray: 0 CategoryItemV2, 1 CategoryV3,
     * 20 KeyValue, 27 Image; any other value (LinkV2 passes 29) falls through to LinkV2 in both.
     */
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameterNotNull("parcel", parcel);
                return new CategoryItemV2(parcel.readString(), parcel.readString());
            case 1:
                NullChecks.checkParameterNotNull("parcel", parcel);
                // Reads three CategoryItemV2 records back to back through that class's CREATOR, in
                // constructor argument order.
                return new CategoryV3((CategoryItemV2) CategoryItemV2.CREATOR.createFromParcel(parcel), (CategoryItemV2) CategoryItemV2.CREATOR.createFromParcel(parcel), (CategoryItemV2) CategoryItemV2.CREATOR.createFromParcel(parcel));
            case 20:
                NullChecks.checkParameterNotNull("parcel", parcel);
                // Two strings then an int; swapping the read order would silently assign values to
                // the wrong fields.
                return new KeyValue(parcel.readString(), parcel.readString(), parcel.readInt());
            case 27:
                NullChecks.checkParameterNotNull("parcel", parcel);
                return new Image(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            default:
                NullChecks.checkParameterNotNull("parcel", parcel);
                return new LinkV2(parcel.readString(), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each array's element type matches what createFromParcel builds for the same kind, so
        // callers can cast the result to that type's array.
        switch (this.kind) {
            case 0:
                return new CategoryItemV2[size];
            case 1:
                return new CategoryV3[size];
            case 20:
                return new KeyValue[size];
            case 27:
                return new Image[size];
            default:
                return new LinkV2[size];
        }
    }
}
