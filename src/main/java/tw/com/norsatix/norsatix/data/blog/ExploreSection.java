/*
 * Immutable title-and-description pair for an explore section, the type ExploreHomeData uses for
 * its latest-articles part. Both strings are required and bound to JSON keys of the same name, and
 * copy, equals, hashCode and toString are based on the two values.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ExploreSection {
    public final String title;
    public final String description;

    /**
     * Both arguments pass through checkNotNullParameter before either field is set, and copy
     * delegates here, so copies are checked the same way.
     */
    public ExploreSection(@Json(name = "title") String title, @Json(name = "description") String description) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        this.title = title;
        this.description = description;
    }

    /**
     * Both values must be passed, since nothing defaults to the current ones.
     */
    public final ExploreSection copy(@Json(name = "title") String title, @Json(name = "description") String description) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        return new ExploreSection(title, description);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreSection)) {
            return false;
        }
        // title is compared before description, with false returned at the first mismatch.
        ExploreSection exploreSection = (ExploreSection) obj;
        if (!Intrinsics.areEqual(this.title, exploreSection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, exploreSection.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: title "a" (hash 97) and description "b" (hash 98) give 98 + 97 * 31 =
        // 3105. Swapping the strings gives 97 + 98 * 31 = 3135, so which string is in which field
        // changes the hash.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Support.concatAll("ExploreSection(title=", this.title, ", description=", this.description, ")");
    }
}
