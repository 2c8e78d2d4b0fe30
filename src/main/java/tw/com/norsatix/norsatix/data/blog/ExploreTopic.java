/*
 * Immutable value holding a title, a description and a list of ExplorePost items, built from JSON
 * by the matching adapter. The constructor and copy reject null for all three arguments. equals,
 * hashCode and toString all work from the same three fields, so two topics are equal when their
 * titles, descriptions and post lists are equal.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.util.List;

import errors.ErrorHandler;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ExploreTopic {

    public final String title;
    public final String description;
    /**
     * Stored as given, not copied, so later changes made through the caller's list reference show
     * through this topic.
     */
    public final List posts;

    public ExploreTopic(@Json(name = "title") String title,
                        @Json(name = "description") String description,
                        @Json(name = "posts") List<ExplorePost> posts) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        Intrinsics.checkNotNullParameter("posts", posts);
        this.title = title;
        this.description = description;
        this.posts = posts;
    }

    /**
     * Builds a fresh topic from three explicitly supplied values and leaves the receiver
     * unchanged; no argument here has a default.
     */
    public final ExploreTopic copy(@Json(name = "title") String title,
                                   @Json(name = "description") String description,
                                   @Json(name = "posts") List<ExplorePost> posts) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        Intrinsics.checkNotNullParameter("posts", posts);
        return new ExploreTopic(title, description, posts);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreTopic)) {
            return false;
        }
        ExploreTopic other = (ExploreTopic) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.posts, other.posts);
    }

    @Override
    public final int hashCode() {
        // Adds the post list's hash to what BundleFactory.mixHash derives from 31 times the title
        // hash, the multiplier 31 and description. It uses the same three fields that equals
        // compares.
        return this.posts.hashCode() + BundleFactory.mixHash(this.title.hashCode() * 31, 31, this.description);
    }

    @Override
    public final String toString() {
        return BundleFactory.appendAndBuild(
                ErrorHandler.startBuilder("ExploreTopic(title=", this.title, ", description=", this.description, ", posts="),
                this.posts, ")");
    }
}
