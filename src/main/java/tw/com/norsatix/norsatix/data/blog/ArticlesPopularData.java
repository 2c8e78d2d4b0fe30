/*
 * Holds a title, a description and a list of article summaries under the key articles, and passes
 * the fixed string "popular" to BaseArticleData.
 */
package tw.com.norsatix.norsatix.data.blog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ArticlesPopularData extends BaseArticleData {

    public final String title;

    public final String description;

    public final List<ArticlesSimpleData> articles;

    public ArticlesPopularData(@Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "articles") List<ArticlesSimpleData> articles) {
        super("popular");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        // Null is rejected for all three arguments, but an empty articles list is accepted as is.
        Intrinsics.checkNotNullParameter(articles, "articles");
        this.title = title;
        this.description = description;
        this.articles = articles;
    }
}
