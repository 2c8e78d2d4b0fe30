/*
 * Immutable promotion tier made of a threshold string, an availability flag and the item it
 * concerns. It is built from the JSON keys threshold, is_available and item and compared by value
 * over all three.
 */
package tw.com.norsatix.norsatix.data.curation;

import common.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class PromotionDetail implements Serializable {
    public final boolean isAvailable;
    public final PromotionItem item;
    /**
     * Kept as a String exactly as it arrives in JSON. No numeric parsing happens here.
     */
    public final String threshold;

    public PromotionDetail(@Json(name = "threshold") String threshold, @Json(name = "is_available") boolean isAvailable, @Json(name = "item") PromotionItem item) {
        j_2.f("threshold", threshold);
        j_2.f("item", item);
        this.threshold = threshold;
        this.isAvailable = isAvailable;
        this.item = item;
    }

    public final PromotionDetail copy(@Json(name = "threshold") String threshold, @Json(name = "is_available") boolean isAvailable, @Json(name = "item") PromotionItem item) {
        j_2.f("threshold", threshold);
        j_2.f("item", item);
        // Returns a new instance with the given values and leaves this one unchanged.
        return new PromotionDetail(threshold, isAvailable, item);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionDetail)) {
            return false;
        }
        PromotionDetail promotionDetail = (PromotionDetail) obj;
        // equals compares all three fields, the same set that hashCode combines, so equal
        // instances hash alike.
        if (!j_2.a(this.threshold, promotionDetail.threshold) || this.isAvailable != promotionDetail.isAvailable || !j_2.a(this.item, promotionDetail.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the threshold hash by 31, folds in the flag through the helper, then adds the
        // item's hash. A field added to equals needs a matching change here.
        return this.item.hashCode() + HashUtils.hashBoolean(this.threshold.hashCode() * 31, 31, this.isAvailable);
    }

    @Override
    public final String toString() {
        return "PromotionDetail(threshold=" + this.threshold + ", isAvailable=" + this.isAvailable + ", item=" + this.item + ")";
    }
}
