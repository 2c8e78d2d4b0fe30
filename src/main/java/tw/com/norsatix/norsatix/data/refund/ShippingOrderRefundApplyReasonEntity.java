/*
 * Holds one refund reason read from JSON: a numeric id, a display name and a flag read from
 * "is_flaw", each of which may be null. Fields are final, and equals, hashCode and toString
 * compare, hash and print all three. The generated Moshi adapter builds instances through the
 * constructor.
 */
package tw.com.norsatix.norsatix.data.refund;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShippingOrderRefundApplyReasonEntity {
    /**
     * Every field is a boxed type with no null check, so a JSON object missing any key still
     * yields an instance with that field null.
     */
    public final Integer id;
    public final String name;
    public final Boolean isFlaw;

    public ShippingOrderRefundApplyReasonEntity(@Json(name = "id") Integer id, @Json(name = "name") String name, @Json(name = "is_flaw") Boolean isFlaw) {
        this.id = id;
        this.name = name;
        this.isFlaw = isFlaw;
    }

    /**
     * Reads nothing from this instance; every field must be passed, so it behaves like the
     * constructor.
     */
    public final ShippingOrderRefundApplyReasonEntity copy(@Json(name = "id") final Integer id, @Json(name = "name") final String name, @Json(name = "is_flaw") final Boolean isFlaw) {
        return new ShippingOrderRefundApplyReasonEntity(id, name, isFlaw);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShippingOrderRefundApplyReasonEntity)) {
            return false;
        }
        final ShippingOrderRefundApplyReasonEntity shippingOrderRefundApplyReasonEntity = (ShippingOrderRefundApplyReasonEntity)o;
        return Intrinsics.areEqual(this.id, shippingOrderRefundApplyReasonEntity.id) && Intrinsics.areEqual(this.name, shippingOrderRefundApplyReasonEntity.name) && Intrinsics.areEqual(this.isFlaw, shippingOrderRefundApplyReasonEntity.isFlaw);
    }

    /**
     * Null fields count as 0 and the three hashes are combined with multiplier 31; for id 2, name
     * null and isFlaw true the result is (2*31+0)*31+1231 = 3153.
     */
    @Override
    public final int hashCode() {
        final Integer id = this.id;
        final int nullHash = 0;
        int hashCode;
        if (id == null) {
            hashCode = 0;
        }
        else {
            hashCode = id.hashCode();
        }
        final String name = this.name;
        int hashCode2;
        if (name == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = name.hashCode();
        }
        final Boolean isFlaw = this.isFlaw;
        int hashCode3 = nullHash;
        if (isFlaw != null) {
            hashCode3 = isFlaw.hashCode();
        }
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ShippingOrderRefundApplyReasonEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isFlaw=");
        sb.append(this.isFlaw);
        sb.append(')');
        return sb.toString();
    }
}
