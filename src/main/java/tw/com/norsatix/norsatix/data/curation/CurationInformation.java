/*
 * Holds one curation's header data read from JSON: a required title, optional price, original
 * price and deadline strings, an optional expert and an optional list of promotions. The @Json
 * names on the constructor map snake_case keys such as original_price onto these fields.
 * CurationInformationJsonAdapter calls the constructor once it has read a whole object. equals and
 * hashCode both cover all six fields in declaration order, so two instances built from the same
 * JSON compare equal and hash alike.
 */
package tw.com.norsatix.norsatix.data.curation;

import errors.ErrorHandler;

import hashing.HashUtils;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CurationInformation {
    public final String title;
    public final String price;
    public final String originalPrice;
    public final String deadline;
    public final CurationExpert expert;
    /**
     * Raw List: the constructor takes List<CurationPromotion>, but this field keeps no element
     * type, so Java callers have to cast each element they read.
     */
    public final List promotions;
    
    /**
     * Only title is checked for null. Every other argument, promotions included, may be null and
     * is stored as passed, so later changes to the passed list show through this object.
     */
    public CurationInformation(@Json(name = "title")
    final String title, @Json(name = "price")
    final String price, @Json(name = "original_price")
    final String originalPrice, @Json(name = "deadline")
    final String deadline, @Json(name = "expert")
    final CurationExpert expert, @Json(name = "promotions")
    final List<CurationPromotion> promotions) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.price = price;
        this.originalPrice = originalPrice;
        this.deadline = deadline;
        this.expert = expert;
        this.promotions = promotions;
    }
    
    /**
     * Builds a fresh instance from the arguments alone, not from this object's fields, so callers
     * must pass every value they want kept. The same title check runs first.
     */
    public final CurationInformation copy(@Json(name = "title")
    final String title, @Json(name = "price")
    final String price, @Json(name = "original_price")
    final String originalPrice, @Json(name = "deadline")
    final String deadline, @Json(name = "expert")
    final CurationExpert expert, @Json(name = "promotions")
    final List<CurationPromotion> promotions) {
        Intrinsics.checkNotNullParameter(title, "title");
        return new CurationInformation(title, price, originalPrice, deadline, expert, promotions);
    }
    
    @Override
    public final boolean equals(final Object other) {
        // The same reference returns true before any field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurationInformation)) {
            return false;
        }
        CurationInformation information = (CurationInformation) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // price matches only another null price.
        if (!Intrinsics.areEqual(title, information.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, information.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalPrice, information.originalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(deadline, information.deadline)) {
            return false;
        }
        if (!Intrinsics.areEqual(expert, information.expert)) {
            return false;
        }
        if (!Intrinsics.areEqual(promotions, information.promotions)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // title is non-null by construction, so it is hashed without a null check. Each later
        // field adds its hash, or 0 for null, and the running sum is multiplied by 31. With title
        // "a" (hash 97) and every other field null, the result is 97 times 31 to the fifth,
        // 2777027647, which wraps in int arithmetic to -1517939649.
        int titleHash = title.hashCode() * 31;
        String price = this.price;
        int priceHash = (titleHash + (price == null ? 0 : price.hashCode())) * 31;
        String originalPrice = this.originalPrice;
        int originalPriceHash = (priceHash + (originalPrice == null ? 0 : originalPrice.hashCode())) * 31;
        String deadline = this.deadline;
        int deadlineHash = (originalPriceHash + (deadline == null ? 0 : deadline.hashCode())) * 31;
        CurationExpert expert = this.expert;
        int expertHash = (deadlineHash + (expert == null ? 0 : expert.hashCode())) * 31;
        List promotions = this.promotions;
        return expertHash + (promotions != null ? promotions.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        // The text lists all six fields in declaration order, with expert and promotions printed
        // through their own toString.
        StringBuilder builder = ErrorHandler.newBuilder("CurationInformation(title=", title, ", price=", price, ", originalPrice=");
        HashUtils.appendPair(builder, originalPrice, ", deadline=", deadline, ", expert=");
        return builder.append(expert).append(", promotions=").append(promotions).append(")").toString();
    }
}
