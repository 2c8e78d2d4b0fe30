/*
 * Holds a title, a description, a url string and a list of article summaries, and passes the fixed
 * string "tag" to BaseArticleData. Moshi maps each field from the JSON key of the same name.
 */
package tw.com.norsatix.norsatix.data.blog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ArticlesRelatedData extends BaseArticleData {

    public final String title;

    public final String description;

    public final String url;

    public final List<ArticlesSimpleData> articles;

    public ArticlesRelatedData(@Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "url") String url, @Json(name = "articles") List<ArticlesSimpleData> articles) {
        super("tag");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(url, "url");
        // All four arguments must be non-null, but an empty url or an empty articles list still
        // passes.
        Intrinsics.checkNotNullParameter(articles, "articles");
        this.title = title;
        this.description = description;
        this.url = url;
        this.articles = articles;
    }
}
