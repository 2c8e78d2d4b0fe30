/*
 * Wraps the pagination block that accompanies a page of blog videos. It acts as a value type: copy
 * builds a new instance, and equals and hashCode depend only on pagination. Two metas with equal
 * pagination therefore compare equal and hash alike.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.pagination.PaginationV1;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class BlogVideosMeta {
    public final PaginationV1 pagination;

    public BlogVideosMeta(@Json(name = "pagination") PaginationV1 pagination) {
        j_2.f("pagination", pagination);
        this.pagination = pagination;
    }

    /**
     * Ignores this instance's field and builds a fresh object from the argument alone.
     */
    public final BlogVideosMeta copy(@Json(name = "pagination") PaginationV1 pagination) {
        j_2.f("pagination", pagination);
        return new BlogVideosMeta(pagination);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlogVideosMeta)) {
            return false;
        }
        BlogVideosMeta meta = (BlogVideosMeta) other;
        if (!j_2.a(pagination, meta.pagination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The same hash as pagination itself, which matches equals, since equals compares nothing
        // else.
        return pagination.hashCode();
    }

    @Override
    public final String toString() {
        return "BlogVideosMeta(pagination=" + pagination + ")";
    }
}
