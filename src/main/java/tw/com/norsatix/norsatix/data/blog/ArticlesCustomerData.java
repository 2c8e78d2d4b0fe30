/*
 * Holds a title, a description and a list of article summaries, and passes the fixed string
 * "topic" to BaseArticleData. Moshi builds it from the JSON keys title, description and posts.
 */
package tw.com.norsatix.norsatix.data.blog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ArticlesCustomerData extends BaseArticleData {

    public final String title;

    public final String description;

    public final List<ArticlesSimpleData> posts;

    public ArticlesCustomerData(@Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "posts") List<ArticlesSimpleData> posts) {
        super("topic");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        // Only null is rejected; an empty posts list is accepted.
        Intrinsics.checkNotNullParameter(posts, "posts");
        this.title = title;
        this.description = description;
        this.posts = posts;
    }
}
