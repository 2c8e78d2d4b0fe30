/*
 * Immutable category entry with an id and a name. It satisfies ICategoryItem, can travel in an
 * Android Parcel and is Java-serializable. Moshi builds it from JSON through the matching adapter.
 * The constructor and copy reject null for both fields, and equals and hashCode compare only id
 * and name.
 */
package tw.com.norsatix.norsatix.data.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import app.parcel.TypedParcelCreator;

import app.util.concurrent.Support;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CategoryItemV2 implements ICategoryItem, Parcelable, Serializable {

    /**
     * Shared instance; because equality is by value, any other item with the same id and name
     * equals it too.
     */
    public static final CategoryItemV2 EMPTY = new CategoryItemV2("", "");

    public final String id;
    public final String name;

    /**
     * Creator Android uses to rebuild instances from a parcel; it must read back what
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<CategoryItemV2> CREATOR = new TypedParcelCreator(0);

    public CategoryItemV2(@Json(name = "id") String id,
                          @Json(name = "name") String name) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("name", name);
        this.id = id;
        this.name = name;
    }

    /**
     * Returns the stored id to callers that see this object as an ICategoryItem.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final CategoryItemV2 copy(@Json(name = "id") String id,
                                     @Json(name = "name") String name) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("name", name);
        return new CategoryItemV2(id, name);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItemV2)) {
            return false;
        }
        CategoryItemV2 categoryItemV2 = (CategoryItemV2) obj;
        if (!Intrinsics.areEqual(this.id, categoryItemV2.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, categoryItemV2.name);
    }

    @Override
    public final int hashCode() {
        // 31 times the id hash plus the name hash, built from the two fields that equals compares.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Support.concatAll("CategoryItemV2(id=", this.id, ", name=", this.name, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter("dest", dest);
        // Parcel values are read back by position, so id is written before name and the reading
        // side must follow the same order.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }
}
