/*
 * Value type for the author attached to a comment: a required name and an avatar that may be null,
 * with equality, hashing and text all built from both fields.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CommentMember {
    public final String avatar;
    public final String name;

    public CommentMember(@Json(name = "avatar") String avatar, @Json(name = "name") String name) {
        Intrinsics.f("name", name);
        this.avatar = avatar;
        this.name = name;
    }

    public final CommentMember copy(@Json(name = "avatar") String avatar, @Json(name = "name") String name) {
        Intrinsics.f("name", name);
        return new CommentMember(avatar, name);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentMember)) {
            return false;
        }
        CommentMember other = (CommentMember) o;
        if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.avatar;
        // A null avatar counts as 0, which leaves just the name's hash; otherwise the result is
        // avatar hash * 31 plus name hash, e.g. 2*31+5 = 67.
        return this.name.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return Support.concatAll("CommentMember(avatar=", this.avatar, ", name=", this.name, ")");
    }
}
