/*
 * Represents a user profile (id, nickname, gender, birthday, photo URL) that Moshi builds from
 * JSON and that Android can pass between components as a Parcelable. Instances are immutable, and
 * copy builds a new one from all five values. writeToParcel flattens the fields in a fixed order,
 * and CREATOR is the factory Android uses to rebuild them, so both sides must agree on that order.
 */
package tw.com.norsatix.norsatix.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.UserInfoCreator;
import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import util.HashUtils;

@JsonClass(generateAdapter = true)
public final class UserInfo
implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field. It must read id, nickname, gender,
     * birthday and photoUrl in the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new UserInfoCreator(1);
    public final int id;
    public final String nickname;
    public final int gender;
    /**
     * Held as a plain string exactly as received from JSON; no date parsing is done here.
     */
    public final String birthday;
    public final String photoUrl;

    public UserInfo(@Json(name = "id") int id, @Json(name = "nickname") String nickname, @Json(name = "gender") int gender, @Json(name = "birthday") String birthday, @Json(name = "photo_url") String photoUrl) {
        Intrinsics.checkNotNullParameter("nickname", nickname);
        Intrinsics.checkNotNullParameter("birthday", birthday);
        Intrinsics.checkNotNullParameter("photoUrl", photoUrl);
        this.id = id;
        this.nickname = nickname;
        this.gender = gender;
        this.birthday = birthday;
        this.photoUrl = photoUrl;
    }

    public final UserInfo copy(@Json(name = "id") int id, @Json(name = "nickname") String nickname, @Json(name = "gender") int gender, @Json(name = "birthday") String birthday, @Json(name = "photo_url") String photoUrl) {
        Intrinsics.checkNotNullParameter("nickname", nickname);
        Intrinsics.checkNotNullParameter("birthday", birthday);
        Intrinsics.checkNotNullParameter("photoUrl", photoUrl);
        return new UserInfo(id, nickname, gender, birthday, photoUrl);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo)object;
        if (this.id != userInfo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, userInfo.nickname)) {
            return false;
        }
        if (this.gender != userInfo.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, userInfo.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, userInfo.photoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields that equals compares, so equal users get equal hashes. The id
        // hash is scaled by 31 before the helpers mix in nickname, gender and birthday, and the
        // photoUrl hash is added last.
        int result = BundleFactory.hashWith(Integer.hashCode(this.id) * 31, 31, this.nickname);
        result = BundleFactory.hashWith(HashUtils.combineHash(this.gender, result, 31), 31, this.birthday);
        return this.photoUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = BundleFactory.beginDescription("UserInfo(id=", ", nickname=", this.nickname, this.id, ", gender=");
        stringBuilder.append(this.gender);
        stringBuilder.append(", birthday=");
        stringBuilder.append(this.birthday);
        stringBuilder.append(", photoUrl=");
        return HashUtils.closeWith(stringBuilder, this.photoUrl, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter("dest", parcel);
        // Parcel data is sequential and has no keys, so reordering or adding a write here breaks
        // reading unless the creator changes in step.
        parcel.writeInt(this.id);
        parcel.writeString(this.nickname);
        parcel.writeInt(this.gender);
        parcel.writeString(this.birthday);
        parcel.writeString(this.photoUrl);
    }
}
