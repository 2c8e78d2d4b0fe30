/*
 * Immutable line of the refund payment breakdown: an integer amount and a text form of it, read
 * from "amount" and "amount_wording". Equality, hashing and the text form cover both fields,
 * amount first.
 */
package tw.com.norsatix.norsatix.data.refund;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShippingOrderRefundApplyPaymentInfo {
    public final int amount;
    public final String amountWording;

    public ShippingOrderRefundApplyPaymentInfo(@Json(name = "amount") int amount, @Json(name = "amount_wording") String amountWording) {
        // Only amountWording goes through j_2.f. amount is a primitive, so it can never be null.
        j_2.f("amountWording", amountWording);
        this.amount = amount;
        this.amountWording = amountWording;
    }

    public final ShippingOrderRefundApplyPaymentInfo copy(@Json(name = "amount") int amount, @Json(name = "amount_wording") String amountWording) {
        j_2.f("amountWording", amountWording);
        return new ShippingOrderRefundApplyPaymentInfo(amount, amountWording);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingOrderRefundApplyPaymentInfo)) {
            return false;
        }
        ShippingOrderRefundApplyPaymentInfo other = (ShippingOrderRefundApplyPaymentInfo) obj;
        if (this.amount != other.amount || !j_2.a(this.amountWording, other.amountWording)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(amount) equals amount itself. So with amount 100 the result is 3100
        // plus the wording's hash, and swapping two amounts changes the hash.
        return this.amountWording.hashCode() + (Integer.hashCode(this.amount) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShippingOrderRefundApplyPaymentInfo(amount=");
        builder.append(this.amount);
        builder.append(", amountWording=");
        builder.append(this.amountWording);
        builder.append(")");
        return builder.toString();
    }
}
