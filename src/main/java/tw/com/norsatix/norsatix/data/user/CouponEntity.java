/*
 * Holds one coupon: id, name, amount, instruction text, an app-only flag, an image URL, a LinkV2
 * link, creation and expiry times as longs, and a list of NamedNullableLink apply items. Moshi
 * annotations map each constructor parameter to its snake_case key, and @JsonClass requests a
 * generated adapter. All ten fields take part in equals, hashCode and toString, each in the
 * constructor's order.
 */
package tw.com.norsatix.norsatix.data.user;

import common.BundleFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorHandler;

import hash.HashUtils;

import java.util.List;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class CouponEntity {
    /**
     * Stored as the reference given; equality and hashing depend on the list and its elements' own
     * equals.
     */
    public final List<NamedNullableLink> applyItems;
    public final int amount;
    /**
     * A plain long; the code sets no unit or time zone and only compares it for equality.
     */
    public final long createdAt;
    public final long expiredAt;
    public final int id;
    public final String imageUrl;
    public final String instruction;
    /**
     * Mapped from is_app_only; this class only stores and compares it.
     */
    public final boolean isAppOnly;
    /**
     * Equality relies on LinkV2's own equals, and hashing on its hashCode.
     */
    public final LinkV2 link;
    public final String name;

    public CouponEntity(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "amount") int amount, @Json(name = "instruction") String instruction, @Json(name = "is_app_only") boolean isAppOnly, @Json(name = "image_url") String imageUrl, @Json(name = "link") LinkV2 link, @Json(name = "created_at") long createdAt, @Json(name = "expired_at") long expiredAt, @Json(name = "apply_items") List<NamedNullableLink> applyItems) {
        j_2.f("name", name);
        j_2.f("instruction", instruction);
        j_2.f("imageUrl", imageUrl);
        j_2.f("link", link);
        j_2.f("applyItems", applyItems);
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.instruction = instruction;
        this.isAppOnly = isAppOnly;
        this.imageUrl = imageUrl;
        this.link = link;
        this.createdAt = createdAt;
        this.expiredAt = expiredAt;
        this.applyItems = applyItems;
    }

    /**
     * copy ignores this object's fields; each of the ten values must be passed in.
     */
    public final CouponEntity copy(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "amount") int amount, @Json(name = "instruction") String instruction, @Json(name = "is_app_only") boolean isAppOnly, @Json(name = "image_url") String imageUrl, @Json(name = "link") LinkV2 link, @Json(name = "created_at") long createdAt, @Json(name = "expired_at") long expiredAt, @Json(name = "apply_items") List<NamedNullableLink> applyItems) {
        j_2.f("name", name);
        j_2.f("instruction", instruction);
        j_2.f("imageUrl", imageUrl);
        j_2.f("link", link);
        j_2.f("applyItems", applyItems);
        return new CouponEntity(id, name, amount, instruction, isAppOnly, imageUrl, link, createdAt, expiredAt, applyItems);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponEntity)) {
            return false;
        }
        CouponEntity couponEntity = (CouponEntity) obj;
        // Returns false at the first field that differs; two coupons are equal only when all ten
        // fields match.
        if (this.id != couponEntity.id) {
            return false;
        }
        if (!j_2.a(this.name, couponEntity.name)) {
            return false;
        }
        if (this.amount != couponEntity.amount) {
            return false;
        }
        if (!j_2.a(this.instruction, couponEntity.instruction)) {
            return false;
        }
        if (this.isAppOnly != couponEntity.isAppOnly) {
            return false;
        }
        if (!j_2.a(this.imageUrl, couponEntity.imageUrl)) {
            return false;
        }
        if (!j_2.a(this.link, couponEntity.link)) {
            return false;
        }
        if (this.createdAt != couponEntity.createdAt) {
            return false;
        }
        if (this.expiredAt != couponEntity.expiredAt) {
            return false;
        }
        if (!j_2.a(this.applyItems, couponEntity.applyItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, seeding with id * 31 and passing 31 as the
        // multiplier at each step, then adds applyItems' hash last. Any field added to equals must
        // also join this chain so that equal coupons keep hashing alike.
        return this.applyItems.hashCode() + ErrorHandler.combineLong(this.expiredAt, ErrorHandler.combineLong(this.createdAt, ErrorHandler.combineObject(this.link, BundleFactory.combineString(HashUtils.combineBoolean(BundleFactory.combineString(HashUtils.combineInt(this.amount, BundleFactory.combineString(Integer.hashCode(this.id) * 31, 31, this.name), 31), 31, this.instruction), 31, this.isAppOnly), 31, this.imageUrl), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds the output as CouponEntity(id=..., name=..., ...) with all ten fields as
        // name=value pairs, ending with ")".
        StringBuilder builder = BundleFactory.startBuilder("CouponEntity(id=", ", name=", this.name, this.id, ", amount=");
        builder.append(this.amount);
        builder.append(", instruction=");
        builder.append(this.instruction);
        builder.append(", isAppOnly=");
        builder.append(this.isAppOnly);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", expiredAt=");
        builder.append(this.expiredAt);
        builder.append(", applyItems=");
        return BundleFactory.appendObjectAndEnd(builder, this.applyItems, ")");
    }
}
