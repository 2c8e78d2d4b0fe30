/*
 * Value pairing a recommended search keyword, which is required, with a link that may be null.
 * equals, hashCode and toString all handle the null link.
 */
package tw.com.norsatix.norsatix.data.search;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

@JsonClass(generateAdapter = true)
public final class ShoppingSearchRecommendKeyword {
    public final String keyword;
    public final LinkV2 link;

    /**
     * Only keyword goes through checkNotNullParameter. A null linkV2 is stored as given.
     */
    public ShoppingSearchRecommendKeyword(@Json(name = "keyword") String keyword, @Json(name = "link") LinkV2 linkV2) {
        Intrinsics.checkNotNullParameter("keyword", keyword);
        this.keyword = keyword;
        this.link = linkV2;
    }

    public final ShoppingSearchRecommendKeyword copy(@Json(name = "keyword") String keyword, @Json(name = "link") LinkV2 linkV2) {
        Intrinsics.checkNotNullParameter("keyword", keyword);
        return new ShoppingSearchRecommendKeyword(keyword, linkV2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingSearchRecommendKeyword)) {
            return false;
        }
        ShoppingSearchRecommendKeyword shoppingSearchRecommendKeyword = (ShoppingSearchRecommendKeyword) obj;
        return Intrinsics.areEqual(this.keyword, shoppingSearchRecommendKeyword.keyword) && Intrinsics.areEqual(this.link, shoppingSearchRecommendKeyword.link);
    }

    public final int hashCode() {
        int hashCode = this.keyword.hashCode() * 31;
        LinkV2 linkV2 = this.link;
        // A null link adds 0. For example, keyword "a" (hash 97) with no link hashes to 97 × 31 =
        // 3007.
        return hashCode + (linkV2 == null ? 0 : linkV2.hashCode());
    }

    public final String toString() {
        return "ShoppingSearchRecommendKeyword(keyword=" + this.keyword + ", link=" + this.link + ")";
    }
}
