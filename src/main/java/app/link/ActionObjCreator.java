/*
 * Rebuilds ActionObj instances from a Parcel by reading the fields in the order
 * ActionObj.writeToParcel writes them. It also supplies typed arrays for parcelled collections.
 */
package app.link;

import android.os.Parcel;
import android.os.Parcelable;


import app.kotlin.Intrinsics;

public final class ActionObjCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter("parcel", parcel);
        ActionObj actionObj = new ActionObj();
        String readString = parcel.readString();
        Intrinsics.checkNotNull(readString);
        actionObj.actionUrl = readString;
        int readInt = parcel.readInt();
        // A zero or negative pair count reads no entries.
        if (readInt > 0) {
            for (int i = 0; i < readInt; i++) {
                String readString3 = parcel.readString();
                Intrinsics.checkNotNull(readString3);
                String readString4 = parcel.readString();
                Intrinsics.checkNotNull(readString4);
                actionObj.params.put(readString3, readString4);
            }
        }
        int readInt2 = parcel.readInt();
        Object action;
        // An ordinal outside ActionType's range, such as -1, falls back to NAVIGATE_TO_PAGE
        // instead of failing.
        if (readInt2 >= 0) {
            ActionType[] values = ActionType.values();
            if (readInt2 < values.length) {
                action = values[readInt2];
            } else {
                action = ActionType.NAVIGATE_TO_PAGE;
            }
        } else {
            action = ActionType.NAVIGATE_TO_PAGE;
        }
        actionObj.action = (ActionType) action;
        return actionObj;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActionObj[i];
    }
}
