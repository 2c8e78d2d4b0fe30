/*
 * Holds one promotion entry: a title, content text and a PromotionInfo payload, all optional. It
 * gives value-based equality, hashing and a readable string form. CurationPromotionJsonAdapter
 * builds it from the title, content and data keys.
 */
package tw.com.norsatix.norsatix.data.curation;

import errors.ErrorHandler;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CurationPromotion {
    public final String title;
    public final String content;
    public final PromotionInfo data;
    
    /**
     * No argument is checked, so an empty JSON object produces an instance with all three fields
     * null.
     */
    public CurationPromotion(@Json(name = "title")
    final String title, @Json(name = "content")
    final String content, @Json(name = "data")
    final PromotionInfo data) {
        super();
        this.title = title;
        this.content = content;
        this.data = data;
    }
    
    /**
     * Creates a new instance from exactly the arguments given, ignoring this object's fields.
     */
    public final CurationPromotion copy(@Json(name = "title")
    final String title, @Json(name = "content")
    final String content, @Json(name = "data")
    final PromotionInfo data) {
        return new CurationPromotion(title, content, data);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurationPromotion)) {
            return false;
        }
        CurationPromotion promotion = (CurationPromotion) other;
        // Each field is compared with null-tolerant equality, so two promotions with all fields
        // null are equal.
        if (!Intrinsics.areEqual(title, promotion.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, promotion.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, promotion.data)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        String title = this.title;
        // Each field adds its hash, or 0 for null, and the running total is multiplied by 31
        // before each addition. An instance with all fields null therefore hashes to 0.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String content = this.content;
        int contentHash = (titleHash + (content == null ? 0 : content.hashCode())) * 31;
        PromotionInfo data = this.data;
        return contentHash + (data != null ? data.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        // data is printed through its own toString, or as null when absent.
        return ErrorHandler.newBuilder("CurationPromotion(title=", title, ", content=", content, ", data=").append(data).append(")").toString();
    }
}
