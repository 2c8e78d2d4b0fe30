/*
 * Immutable link made of a path and a URL, read from and written to JSON by the matching Moshi
 * adapter, and also passed through Android parcels and Java serialization. Both fields are set
 * once in the constructor after a check on each argument. Equality, hashing and the string form
 * all use both fields.
 */
package tw.com.norsatix.norsatix.data.linkinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import app.link.Destination;

import app.parcel.TypedParcelCreator;

import app.util.concurrent.Support;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class LinkV2 implements Serializable, Destination, Parcelable {
    /**
     * A single shared instance; both fields are final, so no holder can change it.
     */
    public static final LinkV2 EMPTY = new LinkV2("", "");
    public static final Parcelable.Creator<LinkV2> CREATOR = new TypedParcelCreator(29);
    public final String path;
    public final String url;

    public LinkV2(@Json(name = "path") String path, @Json(name = "url") String url) {
        j_2.f("path", path);
        j_2.f("url", url);
        this.path = path;
        this.url = url;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    /**
     * Builds a fresh instance from the arguments alone; the receiver's own fields play no part.
     */
    public final LinkV2 copy(@Json(name = "path") String path, @Json(name = "url") String url) {
        j_2.f("path", path);
        j_2.f("url", url);
        return new LinkV2(path, url);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkV2)) {
            return false;
        }
        LinkV2 linkV2 = (LinkV2) obj;
        // Both fields must match; path is compared first.
        return j_2.a(this.path, linkV2.path) && j_2.a(this.url, linkV2.url);
    }

    public int hashCode() {
        // Uses the same 31-based scheme as String hashing: path "a" and url "b" give 97 * 31 + 98
        // = 3105.
        return this.url.hashCode() + (this.path.hashCode() * 31);
    }

    public String toString() {
        return Support.concatAll("LinkV2(path=", this.path, ", url=", this.url, ")");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        j_2.f("dest", parcel);
        // Path is written before url; anything reading this parcel back must take them in the same
        // order.
        parcel.writeString(this.path);
        parcel.writeString(this.url);
    }
}
