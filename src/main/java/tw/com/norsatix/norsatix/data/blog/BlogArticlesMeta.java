/*
 * Wraps the pagination block of a blog article list response, mapped from the JSON key pagination.
 * Equality, hash code and text form all come straight from the single PaginationV1 value, so two
 * metas compare equal exactly when their paginations do.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.pagination.PaginationV1;

@JsonClass(generateAdapter = true)
public final class BlogArticlesMeta {
    public final PaginationV1 pagination;

    public BlogArticlesMeta(@Json(name = "pagination") PaginationV1 pagination) {
        super();
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        this.pagination = pagination;
    }

    /**
     * The new pagination is required and nothing is taken from this instance, so copy is the same
     * as calling the constructor.
     */
    public final BlogArticlesMeta copy(@Json(name = "pagination") PaginationV1 pagination) {
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        return new BlogArticlesMeta(pagination);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlogArticlesMeta)) {
            return false;
        }
        BlogArticlesMeta meta = (BlogArticlesMeta) other;
        if (!Intrinsics.areEqual(this.pagination, meta.pagination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to the pagination's own hash. BlogArticlesResult.hashCode uses
        // meta.pagination.hashCode() directly and gets this same value.
        return this.pagination.hashCode();
    }

    @Override
    public final String toString() {
        return "BlogArticlesMeta(pagination=" + this.pagination + ")";
    }
}
