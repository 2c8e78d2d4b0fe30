/*
 * Immutable value holding a title and a list of tag links, read from and written to a JSON object
 * by the generated Moshi adapter in this package, and usable as a Serializable value. The
 * constructor and copy take the same two arguments under the JSON names title and tags. Equality,
 * hashing and the printed form are all built from exactly these two fields.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class HeartbeatRelatedCategoriesInfo implements Serializable {

    public final String title;
    public final List<NamedNullableLink> tags;

    public HeartbeatRelatedCategoriesInfo(@Json(name = "title") String title, @Json(name = "tags") List<NamedNullableLink> tags) {
        Intrinsics.f("title", title);
        Intrinsics.f("tags", tags);
        this.title = title;
        this.tags = tags;
    }

    public final HeartbeatRelatedCategoriesInfo copy(@Json(name = "title") String title, @Json(name = "tags") List<NamedNullableLink> tags) {
        Intrinsics.f("title", title);
        Intrinsics.f("tags", tags);
        return new HeartbeatRelatedCategoriesInfo(title, tags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeartbeatRelatedCategoriesInfo)) {
            return false;
        }
        HeartbeatRelatedCategoriesInfo heartbeatRelatedCategoriesInfo = (HeartbeatRelatedCategoriesInfo) other;
        return Intrinsics.areEqual(this.title, heartbeatRelatedCategoriesInfo.title) && Intrinsics.areEqual(this.tags, heartbeatRelatedCategoriesInfo.tags);
    }

    @Override
    public final int hashCode() {
        // The hash is the title's hash times 31 plus the tags list's hash, wrapping on int
        // overflow. For example, a title hash of 2 and a tags hash of 5 give 67.
        return this.tags.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeartbeatRelatedCategoriesInfo(title=" + this.title + ", tags=" + this.tags + ")";
    }
}
