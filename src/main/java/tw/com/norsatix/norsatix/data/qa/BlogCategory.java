/*
 * Immutable value that names a category by name and id and holds its list of BlogCategoryContent
 * entries, which the JSON carries under the key "tags". Equality, hashing and text form cover all
 * three fields.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import codegen.CodegenOutlines;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BlogCategory {
    public final String name;
    public final String id;
    /**
     * Read from the JSON key tags and required by the adapter, so no entries must come as an empty
     * list, not as a missing key.
     */
    public final List<BlogCategoryContent> contents;

    public BlogCategory(@Json(name = "name") String name, @Json(name = "id") String id, @Json(name = "tags") List<BlogCategoryContent> contents) {
        Intrinsics.f("name", name);
        Intrinsics.f("id", id);
        Intrinsics.f("contents", contents);
        this.name = name;
        this.id = id;
        this.contents = contents;
    }

    /**
     * Builds a fresh instance from all three arguments; nothing is carried over from this.
     */
    public final BlogCategory copy(@Json(name = "name") String name, @Json(name = "id") String id, @Json(name = "tags") List<BlogCategoryContent> contents) {
        Intrinsics.f("name", name);
        Intrinsics.f("id", id);
        Intrinsics.f("contents", contents);
        return new BlogCategory(name, id, contents);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlogCategory)) {
            return false;
        }
        BlogCategory blogCategory = (BlogCategory) other;
        if (!Intrinsics.areEqual(this.name, blogCategory.name) || !Intrinsics.areEqual(this.id, blogCategory.id) || !Intrinsics.areEqual(this.contents, blogCategory.contents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes name and id first, then adds the list's hash, which depends on each element's
        // hashCode and on their order.
        return this.contents.hashCode() + CodegenOutlines.mixStringHash(this.name.hashCode() * 31, 31, this.id);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String id = this.id;
        List contents = this.contents;
        return "BlogCategory(name=" + name + ", id=" + id + ", contents=" + contents + ")";
    }
}
