/*
 * Saved view state that adds one boolean to the superclass state and stores it in the parcel as
 * the int 1 or 0.
 */
package app.ui.selection;

import app.callbacks.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class ChipGroupState extends AbsSavedState {
    public static final Parcelable.Creator<ChipGroupState> CREATOR = new ParcelableCreator(7);
    public boolean flag;

    public ChipGroupState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read after the superclass state, in the same order writeToParcel writes it; any value
        // other than 1 reads as false.
        this.flag = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.flag ? 1 : 0);
    }

    public ChipGroupState(Parcelable parcelable) {
        // On this path flag keeps its default, false.
        super(parcelable);
    }
}
