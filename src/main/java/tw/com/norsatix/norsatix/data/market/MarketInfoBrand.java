/*
 * Brand details (name, description, image) that are both JSON-mapped and Parcelable, so an
 * instance parsed from JSON can also be passed through an Android Parcel. The name field is filled
 * from the JSON key "title". writeToParcel flattens the three fields in a fixed order. CREATOR is
 * the object Android uses to rebuild instances from such a parcel.
 */
package tw.com.norsatix.norsatix.data.market;

import tracking.TrackingCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketInfoBrand implements Parcelable {

    /**
     * Android requires a static CREATOR on every Parcelable. Whatever it reads must match the
     * order in which writeToParcel writes.
     */
    public static final Parcelable.Creator<MarketInfoBrand> CREATOR = new TrackingCreator(2);
    public final String name;
    public final String description;
    public final Image image;

    /**
     * The first parameter binds to the JSON key "title", not "name". The adapter uses the same
     * mapping, so the two must change together.
     */
    public MarketInfoBrand(@Json(name = "title") String name, @Json(name = "description") String description, @Json(name = "image") Image image) {
        super();
        this.name = name;
        this.description = description;
        this.image = image;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no special objects, such as file descriptors.
        return 0;
    }

    public final MarketInfoBrand copy(@Json(name = "title") String name, @Json(name = "description") String description, @Json(name = "image") Image image) {
        return new MarketInfoBrand(name, description, image);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketInfoBrand)) {
            return false;
        }
        MarketInfoBrand other_ = (MarketInfoBrand)other;
        if (!Intrinsics.areEqual(this.name, other_.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other_.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other_.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (name*31 + description)*31 + image. All three fields are dereferenced, so none
        // may be null.
        return this.image.hashCode() + (this.name.hashCode() * 0x1F + this.description.hashCode()) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MarketInfoBrand(name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The values go in the order name, description, then image written inline, and a reader
        // must consume them in that order or the fields shift. image is written without a null
        // marker, so it must be non-null.
        dest.writeString(this.name);
        dest.writeString(this.description);
        this.image.writeToParcel(dest, flags);
    }
}
