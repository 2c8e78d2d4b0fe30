/*
 * Holds one baby profile record with an id, name, gender, birthday and image URL, fixed after
 * construction. The Moshi annotations map each constructor parameter to its JSON key, and
 * @JsonClass asks Moshi codegen for a generated adapter, which BabyInfoJsonAdapter provides.
 * equals, hashCode and toString cover all five fields, and writeToParcel lets the object travel in
 * Android Parcels and Bundles.
 */
package tw.com.norsatix.norsatix.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import common.BundleFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hash.HashUtils;

import parcel.GroupBuyDetailParams;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class BabyInfo implements Parcelable {
    /**
     * Whatever creator is registered here must read the Parcel values in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<BabyInfo> CREATOR = new GroupBuyDetailParams(0);
    public final String birthday;
    public final int gender;
    public final int id;
    public final String imageUrl;
    public final String name;

    public BabyInfo(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "gender") int gender, @Json(name = "birthday") String birthday, @Json(name = "image_url") String imageUrl) {
        j_2.f("name", name);
        j_2.f("birthday", birthday);
        j_2.f("imageUrl", imageUrl);
        this.id = id;
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.imageUrl = imageUrl;
    }

    /**
     * copy does not read this object's fields; every value must be passed in, so it behaves like
     * the constructor.
     */
    public final BabyInfo copy(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "gender") int gender, @Json(name = "birthday") String birthday, @Json(name = "image_url") String imageUrl) {
        j_2.f("name", name);
        j_2.f("birthday", birthday);
        j_2.f("imageUrl", imageUrl);
        return new BabyInfo(id, name, gender, birthday, imageUrl);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BabyInfo)) {
            return false;
        }
        BabyInfo babyInfo = (BabyInfo) obj;
        // Two objects are equal only when all five fields match; ints are compared directly and
        // strings through the helper.
        if (this.id != babyInfo.id) {
            return false;
        }
        if (!j_2.a(this.name, babyInfo.name)) {
            return false;
        }
        if (this.gender != babyInfo.gender) {
            return false;
        }
        if (!j_2.a(this.birthday, babyInfo.birthday)) {
            return false;
        }
        if (!j_2.a(this.imageUrl, babyInfo.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike; id seeds the chain
        // multiplied by 31, and imageUrl's hash is added last without a multiply.
        return this.imageUrl.hashCode() + BundleFactory.combineString(HashUtils.combineInt(this.gender, BundleFactory.combineString(Integer.hashCode(this.id) * 31, 31, this.name), 31), 31, this.birthday);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.startBuilder("BabyInfo(id=", ", name=", this.name, this.id, ", gender=");
        builder.append(this.gender);
        builder.append(", birthday=");
        builder.append(this.birthday);
        builder.append(", imageUrl=");
        return HashUtils.appendAndEnd(builder, this.imageUrl, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        j_2.f("dest", parcel);
        // A Parcel is a flat sequence with no keys, so this order (id, name, gender, birthday,
        // imageUrl) is the contract the creator reads back; reordering or adding a field means the
        // reading side must change too.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.gender);
        parcel.writeString(this.birthday);
        parcel.writeString(this.imageUrl);
    }
}
