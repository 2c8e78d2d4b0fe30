/*
 * An immutable value holding one bar's figures as read from a JSON object: two strings from type
 * and condition_type, three ints from total, shortage and discount_rate, and one flag from
 * is_threshold_met. MarketCurationBarInfoJsonAdapter builds it only through the constructor.
 * equals, hashCode and toString each span the same six fields, so instances with equal fields
 * compare equal and hash alike.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import hash.HashUtils;

import errors.ErrorHandler;

import java.io.Serializable;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketCurationBarInfo implements Serializable {
    public final String type;
    public final String conditionType;
    public final int total;
    public final int shortage;
    public final int discountRate;
    public final boolean isThresholdMet;

    public MarketCurationBarInfo(@Json(name = "type") String type,
                                 @Json(name = "condition_type") String conditionType,
                                 @Json(name = "total") int total,
                                 @Json(name = "shortage") int shortage,
                                 @Json(name = "discount_rate") int discountRate,
                                 @Json(name = "is_threshold_met") boolean isThresholdMet) {
        Intrinsics.f("type", type);
        Intrinsics.f("conditionType", conditionType);
        this.type = type;
        this.conditionType = conditionType;
        this.total = total;
        this.shortage = shortage;
        this.discountRate = discountRate;
        this.isThresholdMet = isThresholdMet;
    }

    /**
     * Builds a new instance purely from the six arguments and reads nothing from this object.
     * Callers must pass every field, including the ones that stay unchanged.
     */
    public final MarketCurationBarInfo copy(@Json(name = "type") String type,
                                            @Json(name = "condition_type") String conditionType,
                                            @Json(name = "total") int total,
                                            @Json(name = "shortage") int shortage,
                                            @Json(name = "discount_rate") int discountRate,
                                            @Json(name = "is_threshold_met") boolean isThresholdMet) {
        Intrinsics.f("type", type);
        Intrinsics.f("conditionType", conditionType);
        return new MarketCurationBarInfo(type, conditionType, total, shortage, discountRate, isThresholdMet);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketCurationBarInfo)) {
            return false;
        }
        MarketCurationBarInfo marketCurationBarInfo = (MarketCurationBarInfo) obj;
        // Compares the strings by value and the ints and flag with ==. A new field has to be added
        // here, in hashCode and in toString together, or equal objects could hash differently.
        return Intrinsics.areEqual(this.type, marketCurationBarInfo.type) && Intrinsics.areEqual(this.conditionType, marketCurationBarInfo.conditionType) && this.total == marketCurationBarInfo.total && this.shortage == marketCurationBarInfo.shortage && this.discountRate == marketCurationBarInfo.discountRate && this.isThresholdMet == marketCurationBarInfo.isThresholdMet;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in with a multiplier of 31 in the order type, conditionType,
        // total, shortage, discountRate. The flag's Boolean.hashCode is added last: 1231 for true,
        // 1237 for false.
        return Boolean.hashCode(this.isThresholdMet) + HashUtils.combineInt(this.discountRate, HashUtils.combineInt(this.shortage, HashUtils.combineInt(this.total, BundleFactory.combineString(this.type.hashCode() * 31, 31, this.conditionType), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The five leading pieces passed here begin the label with the class name and both string
        // fields. The three ints and the flag are appended after them in declaration order.
        StringBuilder builder = ErrorHandler.buildString("MarketCurationBarInfo(type=", this.type, ", conditionType=", this.conditionType, ", total=");
        builder.append(this.total);
        builder.append(", shortage=");
        builder.append(this.shortage);
        builder.append(", discountRate=");
        builder.append(this.discountRate);
        builder.append(", isThresholdMet=");
        builder.append(this.isThresholdMet);
        builder.append(")");
        return builder.toString();
    }
}
