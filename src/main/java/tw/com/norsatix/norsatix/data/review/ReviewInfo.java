/*
 * Summarises reviews as an average rating, an optional link and a total count, read from JSON
 * through ReviewInfoJsonAdapter and passed between Android components as a Parcelable.
 * writeToParcel emits the rating, a presence flag with the link when present, and then the count.
 * Any code that reads the parcel back must consume the values in that same order. Equality and
 * hashing cover all three fields, and the float rating is compared with Float.compare.
 */
package tw.com.norsatix.norsatix.data.review;

import tracking.TrackingCreator;

import android.os.Parcel;
import android.os.Parcelable;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ReviewInfo implements Parcelable {
    /**
     * Whatever reads from the parcel must read the float, the presence int, the optional link and
     * the count in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ReviewInfo> CREATOR = new TrackingCreator(25);
    public final int count;
    public final LinkV2 link;
    /**
     * Read from "avg_rating", with no range enforced here.
     */
    public final float rating;

    /**
     * There is no j_2.f check because the only reference field, link, may be null.
     */
    public ReviewInfo(@Json(name = "avg_rating") float rating, @Json(name = "link") LinkV2 linkV2, @Json(name = "total_count") int count) {
        this.rating = rating;
        this.link = linkV2;
        this.count = count;
    }

    public final ReviewInfo copy(@Json(name = "avg_rating") float rating, @Json(name = "link") LinkV2 linkV2, @Json(name = "total_count") int count) {
        return new ReviewInfo(rating, linkV2, count);
    }

    @Override
    public final int describeContents() {
        // Returning 0 states that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewInfo)) {
            return false;
        }
        ReviewInfo reviewInfo = (ReviewInfo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.rating, reviewInfo.rating) != 0) {
            return false;
        }
        if (!j_2.a(this.link, reviewInfo.link)) {
            return false;
        }
        return this.count == reviewInfo.count;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.rating) * 31;
        LinkV2 linkV2 = this.link;
        // A null link adds 0, and the count is added last without a multiplier.
        return Integer.hashCode(this.count) + ((hashCode + (linkV2 == null ? 0 : linkV2.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        float rating = this.rating;
        LinkV2 linkV2 = this.link;
        int count = this.count;
        StringBuilder sb = new StringBuilder("ReviewInfo(rating=");
        sb.append(rating);
        sb.append(", link=");
        sb.append(linkV2);
        sb.append(", count=");
        // HashUtils.appendInt receives the builder, the count and the closing ")" to finish the
        // text.
        return HashUtils.appendInt(sb, count, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        j_2.f("dest", parcel);
        // The float is written first, and a reader that starts elsewhere would misread every later
        // value.
        parcel.writeFloat(this.rating);
        LinkV2 linkV2 = this.link;
        // The optional link is preceded by a presence flag
        if (linkV2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // This link data sits between the presence flag and the count; for example, rating 4.5
            // with no link and count 12 writes the float 4.5, the int 0 and the int 12.
            linkV2.writeToParcel(parcel, flags);
        }
        // The count is always written last, after the optional link data.
        parcel.writeInt(this.count);
    }
}
