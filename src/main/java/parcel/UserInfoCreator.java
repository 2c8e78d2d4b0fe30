/*
 * Rebuilds a UserInfo from a Parcel and makes typed arrays for it; reading works only for an
 * instance made with kind 1.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import tw.com.norsatix.norsatix.data.user.UserInfo;

/**
 * Parcelable.Creator of kind 1: UserInfo, read in its writeToParcel order (id, nickname, gender,
 * birthday, photoUrl).
 */
public final class UserInfoCreator implements Parcelable.Creator {
    public final int kind;

    public UserInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 1) {
            throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
        // The reads must follow the write order: an int, a string, an int, then two strings. A
        // mismatch shifts every later field.
        return new UserInfo(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserInfo[size];
    }
}
