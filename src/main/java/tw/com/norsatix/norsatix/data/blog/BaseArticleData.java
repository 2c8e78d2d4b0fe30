/*
 * Base type that carries a non-null section type string, read through getSectionType. BlogArticle
 * passes a fixed value to it from its own constructor.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public class BaseArticleData {
    public final String sectionType;

    public BaseArticleData(@Json(name = "section_type") String type) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.sectionType = type;
    }

    public final String getSectionType() {
        return this.sectionType;
    }

}
