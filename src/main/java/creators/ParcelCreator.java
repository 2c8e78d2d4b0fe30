/*
 * Rebuilds a ParcelableBundle from a SafeParcel-encoded Parcel. Each field header up to the
 * object's end is read: field 1 becomes the Bundle and any other id is skipped.
 */
package creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.measurement.ParcelableBundle;

/**
 * Parcelable.Creator of the app's SafeParcel classes; kind 21, the only one built, reads a
 * ParcelableBundle (its Bundle is field id 1).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // If field 1 is absent, the ParcelableBundle gets a null Bundle; if it repeats, the last
        // one read is kept.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableBundle(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBundle[size];
    }
}
