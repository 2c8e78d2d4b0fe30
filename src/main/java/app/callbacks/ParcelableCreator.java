package app.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.selection.ChipGroupState;

/**
 * Creator of saved view states; kind 7 reads a ChipGroupState with the class loader it is given,
 * or ChipGroupState's own when there is none.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator<ChipGroupState> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final ChipGroupState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ChipGroupState(parcel, classLoader);
    }

    @Override
    public final ChipGroupState createFromParcel(Parcel parcel) {
        return new ChipGroupState(parcel, ChipGroupState.class.getClassLoader());
    }

    @Override
    public final ChipGroupState[] newArray(int size) {
        return new ChipGroupState[size];
    }
}
