/*
 * Immutable value holder for one promotion: a title, a list of TextLine content, an optional link
 * and a highlight flag, read from the keys title, content, link and is_highlighted. Equality and
 * hashing cover all four fields and allow for link being null.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.text.TextLine;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ProdPromotion {

    /** 優惠標題 */
    public final String title;

    /** 優惠內容 */
    public final List content;

    /** 相關連結 */
    public final LinkV2 link;

    /**
     * A primitive, so it cannot be absent once the object is built. ProdPromotionJsonAdapter
     * therefore requires is_highlighted to be present.
     */
    public final boolean isHighlighted;

    public ProdPromotion(@Json(name = "title") String title,
                         @Json(name = "content") List<TextLine> content,
                         @Json(name = "link") LinkV2 link,
                         @Json(name = "is_highlighted") boolean isHighlighted) {
        Intrinsics.f("title", title);
        Intrinsics.f("content", content);
        this.title = title;
        this.content = content;
        // Only title and content go through Intrinsics.f; link is stored as given and may be null.
        this.link = link;
        this.isHighlighted = isHighlighted;
    }

    /**
     * All four values must be supplied; pass this instance's fields for any values that should
     * stay the same.
     */
    public final ProdPromotion copy(@Json(name = "title") String title,
                                    @Json(name = "content") List<TextLine> content,
                                    @Json(name = "link") LinkV2 link,
                                    @Json(name = "is_highlighted") boolean isHighlighted) {
        Intrinsics.f("title", title);
        Intrinsics.f("content", content);
        return new ProdPromotion(title, content, link, isHighlighted);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProdPromotion)) return false;
        ProdPromotion that = (ProdPromotion) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(content, that.content)) return false;
        if (!Intrinsics.areEqual(link, that.link)) return false;
        return isHighlighted == that.isHighlighted;
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode();
        result = 31 * result + content.hashCode();
        // A null link adds 0 to the hash. For the flag, Boolean.hashCode gives 1231 for true and
        // 1237 for false, so flipping only isHighlighted moves the hash by 6.
        result = 31 * result + (link == null ? 0 : link.hashCode());
        return 31 * result + Boolean.hashCode(isHighlighted);
    }

    @Override
    public final String toString() {
        return "ProdPromotion(title=" + title + ", content=" + content + ", link=" + link + ", isHighlighted=" + isHighlighted + ")";
    }
}
