/*
 * Immutable author value holding a display name and an avatar image URL, mapped from the JSON keys
 * name and avatar_image and passed between Android components as a Parcelable. Equality, hashing
 * and toString cover both fields, and writeToParcel emits them in a fixed order that whatever
 * reads the parcel has to mirror.
 */
package tw.com.norsatix.norsatix.data.author;

import android.os.Parcel;
import android.os.Parcelable;

import account.GroupBuyDetailParams;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

@JsonClass(generateAdapter = true)
public final class AuthorV2 implements Parcelable {

    public static final Parcelable.Creator<AuthorV2> CREATOR = new GroupBuyDetailParams(2);

    public final String avatarUrl;

    public final String name;

    public AuthorV2(@Json(name = "name") String name, @Json(name = "avatar_image") String avatarUrl) {
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Returns a fresh instance and leaves this one unchanged, so callers must pass both values,
     * including any they want to keep.
     */
    public final AuthorV2 copy(@Json(name = "name") String name, @Json(name = "avatar_image") String avatarUrl) {
        return new AuthorV2(name, avatarUrl);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorV2)) {
            return false;
        }
        AuthorV2 authorV2 = (AuthorV2) obj;
        return Intrinsics.areEqual(this.name, authorV2.name) && Intrinsics.areEqual(this.avatarUrl, authorV2.avatarUrl);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly, so this relies on them being non-null, which
        // AuthorV2JsonAdapter enforces when reading; with name "a" and avatarUrl "b" the result is
        // 98 + 97 * 31 = 3105.
        return this.avatarUrl.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return Support.concatAll("AuthorV2(name=", this.name, ", avatarUrl=", this.avatarUrl, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A Parcel carries no field names, so the reader must take the strings back in this same
        // order: name first, then avatarUrl.
        parcel.writeString(this.name);
        parcel.writeString(this.avatarUrl);
    }
}
