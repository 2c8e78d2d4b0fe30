/*
 * Holds a reviewer's name and avatar URL, mapped from the name and avatar_url keys, and exposes
 * them through the IAuthor getters. Both strings are checked for null in the constructor and in
 * copy. The class is Serializable, so instances can travel wherever Java serialization is used.
 */
package tw.com.norsatix.norsatix.data.review;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import app.util.concurrent.Support;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ReviewsAuthor implements IAuthor, Serializable {
    public final String avatarUrl;
    public final String name;

    public ReviewsAuthor(@Json(name = "name") String name, @Json(name = "avatar_url") String avatarUrl) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("avatarUrl", avatarUrl);
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Returns a new author built from the given values rather than changing this one.
     */
    public final ReviewsAuthor copy(@Json(name = "name") String name, @Json(name = "avatar_url") String avatarUrl) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("avatarUrl", avatarUrl);
        return new ReviewsAuthor(name, avatarUrl);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewsAuthor)) {
            return false;
        }
        ReviewsAuthor reviewsAuthor = (ReviewsAuthor) obj;
        if (!Intrinsics.areEqual(this.name, reviewsAuthor.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatarUrl, reviewsAuthor.avatarUrl);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, name "a" and avatarUrl "b" hash to 97*31 + 98 = 3105.
        return this.avatarUrl.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return Support.concatAll("ReviewsAuthor(name=", this.name, ", avatarUrl=", this.avatarUrl, ")");
    }

    /**
     * The getters return the stored fields unchanged, so IAuthor callers see exactly the parsed
     * strings.
     */
    @Override
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
