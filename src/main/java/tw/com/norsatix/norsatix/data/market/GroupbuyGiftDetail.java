/*
 * Immutable, serializable record of one gift tier: a threshold string, an availability flag and
 * the GroupbuyGiftItem offered, mapped to the JSON keys "threshold", "is_available" and "item".
 * Fields are assigned only in the constructor, and copy goes through it. equals, hashCode and
 * toString cover all three fields.
 */
package tw.com.norsatix.norsatix.data.market;

import hashing.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupbuyGiftDetail implements Serializable {
    public final boolean isAvailable;
    public final GroupbuyGiftItem item;
    public final String threshold;

    /**
     * isAvailable is a primitive boolean, so unlike the other two arguments it needs no null check
     * and always holds a value.
     */
    public final GroupbuyGiftDetail copy(@Json(name = "threshold") String threshold, @Json(name = "is_available") boolean isAvailable, @Json(name = "item") GroupbuyGiftItem item) {
        Intrinsics.checkNotNull("threshold", threshold);
        Intrinsics.checkNotNull("item", item);
        return new GroupbuyGiftDetail(threshold, isAvailable, item);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupbuyGiftDetail)) {
            return false;
        }
        GroupbuyGiftDetail groupbuyGiftDetail = (GroupbuyGiftDetail) other;
        if (!Intrinsics.areEqual(this.threshold, groupbuyGiftDetail.threshold)) {
            return false;
        }
        // The flag is a primitive, so it is compared with != directly instead of through areEqual.
        if (this.isAvailable != groupbuyGiftDetail.isAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, groupbuyGiftDetail.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds threshold first, then the flag through HashUtils.hashBoolean, then adds the item
        // hash. This is the same field order that equals compares, so keep both in step when
        // adding a field.
        return this.item.hashCode() + HashUtils.hashBoolean(this.threshold.hashCode() * 31, 31, this.isAvailable);
    }

    @Override
    public final String toString() {
        return "GroupbuyGiftDetail(threshold=" + this.threshold + ", isAvailable=" + this.isAvailable + ", item=" + this.item + ")";
    }

    /**
     * threshold and item go through the null checks, while the primitive flag is stored as it is.
     */
    public GroupbuyGiftDetail(@Json(name = "threshold") String threshold, @Json(name = "is_available") boolean isAvailable, @Json(name = "item") GroupbuyGiftItem item) {
        Intrinsics.checkNotNull("threshold", threshold);
        Intrinsics.checkNotNull("item", item);
        this.threshold = threshold;
        this.isAvailable = isAvailable;
        this.item = item;
    }
}
