/*
 * Holds one item's live data decoded from JSON: an id, a type, an optional RichPriceInfo price, a
 * list of BadgeV2 badges and a closed_mask string. Instances come from RealTimeInfoJsonAdapter or
 * from copy. equals, hashCode and toString all cover the same five fields, so two values with
 * equal fields behave the same as map keys or set members.
 */
package tw.com.norsatix.norsatix.data.product;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.util.List;

import errors.ErrorHandler;

import hashing.HashUtils;

import tw.com.norsatix.norsatix.data.badge.BadgeV2;

@JsonClass(generateAdapter = true)
public final class RealTimeInfo {
    public final String id;
    public final String type;
    /**
     * Price is the one field the constructor does not check for null, and the adapter accepts a
     * JSON null or an absent price.
     */
    public final RichPriceInfo price;
    /**
     * This is a raw List at runtime, though the constructor takes List<BadgeV2>. Equality uses the
     * list's own equals, so element order matters.
     */
    public final List badges;
    public final String closedMask;

    /**
     * A null id, type, badges or closedMask is rejected by Intrinsics.checkNotNullParameter before
     * any field is assigned.
     */
    public RealTimeInfo(@Json(name = "id") String id, @Json(name = "type") String type, @Json(name = "price") RichPriceInfo price, @Json(name = "badges") List<BadgeV2> badges, @Json(name = "closed_mask") String closedMask) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("badges", badges);
        Intrinsics.checkNotNullParameter("closedMask", closedMask);
        this.id = id;
        this.type = type;
        this.price = price;
        this.badges = badges;
        this.closedMask = closedMask;
    }

    /**
     * Returns a new instance built from all five caller-supplied values under the constructor's
     * null rules, leaving this object unchanged.
     */
    public final RealTimeInfo copy(@Json(name = "id") String id, @Json(name = "type") String type, @Json(name = "price") RichPriceInfo price, @Json(name = "badges") List<BadgeV2> badges, @Json(name = "closed_mask") String closedMask) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("badges", badges);
        Intrinsics.checkNotNullParameter("closedMask", closedMask);
        return new RealTimeInfo(id, type, price, badges, closedMask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealTimeInfo)) {
            return false;
        }
        RealTimeInfo realTimeInfo = (RealTimeInfo) obj;
        if (!Intrinsics.areEqual(id, realTimeInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, realTimeInfo.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, realTimeInfo.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(badges, realTimeInfo.badges)) {
            return false;
        }
        if (!Intrinsics.areEqual(closedMask, realTimeInfo.closedMask)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds with 31 times the id hash, then folds in type, price and badges through the
     * BundleFactory helpers, using 0 when price is null. The closedMask hash is added last. A
     * field added to equals must be added here too.
     */
    @Override
    public final int hashCode() {
        int combine = BundleFactory.combine(id.hashCode() * 31, 31, type);
        RichPriceInfo richPriceInfo = this.price;
        return closedMask.hashCode() + BundleFactory.combineList((combine + (richPriceInfo == null ? 0 : richPriceInfo.hashCode())) * 31, 31, badges);
    }

    /**
     * Produces RealTimeInfo(id=..., type=..., price=..., badges=..., closedMask=...), with price
     * and badges rendered by their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder startBuilder = ErrorHandler.startBuilder("RealTimeInfo(id=", id, ", type=", type, ", price=");
        startBuilder.append(price);
        startBuilder.append(", badges=");
        startBuilder.append(badges);
        startBuilder.append(", closedMask=");
        return HashUtils.finishBuilder(startBuilder, closedMask, ")");
    }
}
