/*
 * Holds one page of blog videos: the BlogVideo items under data and the pagination wrapper under
 * meta. Both are required and final. equals, hashCode and toString are built from these two
 * fields.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class BlogVideosResult {
    /**
     * Declared as a raw List, though the constructor and copy accept only List<BlogVideo>.
     */
    public final List data;
    public final BlogVideosMeta meta;

    public BlogVideosResult(@Json(name = "data") List<BlogVideo> data, @Json(name = "meta") BlogVideosMeta meta) {
        j_2.f("data", data);
        j_2.f("meta", meta);
        this.data = data;
        this.meta = meta;
    }

    /**
     * Builds a new result from the two arguments alone; nothing is taken from this instance.
     */
    public final BlogVideosResult copy(@Json(name = "data") List<BlogVideo> data,
            @Json(name = "meta") BlogVideosMeta meta) {
        j_2.f("data", data);
        j_2.f("meta", meta);
        return new BlogVideosResult(data, meta);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlogVideosResult)) {
            return false;
        }
        BlogVideosResult result = (BlogVideosResult) other;
        if (!j_2.a(data, result.data)) {
            return false;
        }
        if (!j_2.a(meta, result.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int dataHash = data.hashCode() * 31;
        // meta.pagination.hashCode() is the value BlogVideosMeta.hashCode returns, so this is
        // data's hash times 31 plus meta's hash. For example, a data hash of 2 and a pagination
        // hash of 5 give 67.
        return meta.pagination.hashCode() + dataHash;
    }

    @Override
    public final String toString() {
        return "BlogVideosResult(data=" + data + ", meta=" + meta + ")";
    }
}
