/*
 * Holds a title and a description for a section, and passes the fixed string "latest_article" to
 * BaseArticleData. Both strings are required and non-null, and Moshi reads them from the keys
 * title and description.
 */
package tw.com.norsatix.norsatix.data.blog;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ArticlesLatestSection extends BaseArticleData {

    public final String title;

    public final String description;

    public ArticlesLatestSection(@Json(name = "title") String title, @Json(name = "description") String description) {
        super("latest_article");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }
}
