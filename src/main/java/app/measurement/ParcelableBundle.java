package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.SafeParcelBase;

/**
 * SafeParcel wrapper that carries one Bundle as field id 1.
 */
public final class ParcelableBundle extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelCreator(21);
    public final Bundle bundle;

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field must be written between beginHeader and finishHeader, and finishHeader needs
        // the value beginHeader returned.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.bundle);
        ParcelWriter.finishHeader(parcel, header);
    }
}
