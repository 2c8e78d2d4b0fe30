/*
 * Describes one product line (ids, name, brand, unit price, currency, quantity and a CategoryV3
 * category) under snake_case JSON keys. TrackingItemJsonAdapter reads and writes it, and
 * TrackingPayment holds it in a list. Every reference field is required and passes through the
 * null check in both the constructor and copy. equals, hashCode and toString each cover all eight
 * fields in the constructor's parameter order.
 */
package tw.com.norsatix.norsatix.data.tracking;

import strings.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.category.CategoryV3;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TrackingItem {
    /**
     * Its equality and hash feed into this item's equals and hashCode, so two items match only if
     * their categories are equal by CategoryV3's own equals.
     */
    public final CategoryV3 category;
    public final String currency;
    public final String id;
    public final String brand;
    public final String headId;
    public final String name;
    public final double price;
    public final int quantity;

    /**
     * price and quantity are primitives, so only the six reference parameters need null checks.
     */
    public TrackingItem(@Json(name = "id") String id, @Json(name = "head_id") String headId, @Json(name = "name") String name, @Json(name = "brand") String brand, @Json(name = "price") double price, @Json(name = "currency") String currency, @Json(name = "quantity") int quantity, @Json(name = "category") CategoryV3 category) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("headId", headId);
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("brand", brand);
        Intrinsics.checkNotNullParameter("currency", currency);
        Intrinsics.checkNotNullParameter("category", category);
        this.id = id;
        this.headId = headId;
        this.name = name;
        this.brand = brand;
        this.price = price;
        this.currency = currency;
        this.quantity = quantity;
        this.category = category;
    }

    public final TrackingItem copy(@Json(name = "id") String id, @Json(name = "head_id") String headId, @Json(name = "name") String name, @Json(name = "brand") String brand, @Json(name = "price") double price, @Json(name = "currency") String currency, @Json(name = "quantity") int quantity, @Json(name = "category") CategoryV3 category) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("headId", headId);
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("brand", brand);
        Intrinsics.checkNotNullParameter("currency", currency);
        Intrinsics.checkNotNullParameter("category", category);
        return new TrackingItem(id, headId, name, brand, price, currency, quantity, category);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackingItem)) return false;
        TrackingItem that = (TrackingItem) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.headId, that.headId)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.brand, that.brand)) return false;
        // Double.compare instead of == keeps equals consistent with Double.hashCode: NaN equals
        // NaN, while 0.0 and -0.0 differ.
        if (Double.compare(this.price, that.price) != 0) return false;
        if (!Intrinsics.areEqual(this.currency, that.currency)) return false;
        if (this.quantity != that.quantity) return false;
        if (!Intrinsics.areEqual(this.category, that.category)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id, headId, name and brand are folded first, and the running value is multiplied by 31
        // before each next field is added; int overflow wraps.
        int result = ((((((this.id.hashCode() * 31) + this.headId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.brand.hashCode()) * 31;
        // price enters through Double.hashCode, which XORs the two halves of its 64-bit pattern,
        // so 1.0 and 2.0 give different hashes.
        int result2 = (result + Double.hashCode(this.price)) * 31;
        // currency is added and the result multiplied by 31; that running value then goes with
        // quantity and 31 into HashUtils.hashInt, and category's hash is added last with no
        // further factor.
        return this.category.hashCode() + HashUtils.hashInt(this.quantity, (result2 + this.currency.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackingItem(id=");
        sb.append(this.id);
        sb.append(", headId=");
        HashUtils.appendFields(sb, this.headId, ", name=", this.name, ", brand=");
        sb.append(this.brand);
        // StringBuilder.append(double) prints a price of 10 as 10.0.
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(")");
        return sb.toString();
    }
}
