/*
 * Holds one page of blog articles from a list response: the data array of BlogArticle and the meta
 * block that carries pagination. Both parts are required non-null. equals compares the list and
 * the meta, and hashCode combines their hashes.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BlogArticlesResult {
    /**
     * Declared as a raw List, so the element type lives only in the constructor signature. The
     * list is stored as passed, with no copy.
     */
    public final List data;
    public final BlogArticlesMeta meta;

    public BlogArticlesResult(@Json(name = "data") List<BlogArticle> data,
                              @Json(name = "meta") BlogArticlesMeta meta) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(meta, "meta");
        this.data = data;
        this.meta = meta;
    }

    public final BlogArticlesResult copy(@Json(name = "data") List<BlogArticle> data,
                                         @Json(name = "meta") BlogArticlesMeta meta) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(meta, "meta");
        return new BlogArticlesResult(data, meta);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlogArticlesResult)) {
            return false;
        }
        BlogArticlesResult result = (BlogArticlesResult) other;
        if (!Intrinsics.areEqual(this.data, result.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, result.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.data.hashCode();
        // The value is pagination hash + 31 × list hash. For example, a list hash of 2 and a
        // pagination hash of 5 give 5 + 62 = 67. meta.hashCode() returns the pagination hash, so
        // this agrees with equals comparing meta.
        return this.meta.pagination.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "BlogArticlesResult(data=" + this.data + ", meta=" + this.meta + ")";
    }
}
