/*
 * Carries a refund application for one order: the customer's name, mobile number and address, an
 * optional bank code and account, a list of item entries and the order id. Fields are final, and
 * JSON keys come from the @Json names on the constructor through the generated adapter. equals,
 * hashCode and toString cover all seven fields. The five fields passed to Intrinsics.f in the
 * constructor are dereferenced directly in hashCode, while bank code and account are handled as
 * possibly null.
 */
package tw.com.norsatix.norsatix.data.refund;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.util.List;

import hashing.HashUtils;

import errors.ErrorHandler;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShippingOrderRefundApplySubmit {
    public final String refundCustomerName;
    public final String refundCustomerMobile;
    public final String refundCustomerAddress;
    /**
     * Bank code and account are the only fields hashCode allows to be null; a null counts as 0
     * there.
     */
    public final String refundCustomerBankCode;
    public final String refundCustomerAccount;
    /**
     * Elements are ShippingOrderRefundApplySubmitItem values, as declared on the constructor;
     * equals compares whole lists, so element order matters.
     */
    public final List items;
    public final String orderId;

    public ShippingOrderRefundApplySubmit(@Json(name = "refund_customer_name") final String refundCustomerName, @Json(name = "refund_customer_mobile") final String refundCustomerMobile, @Json(name = "refund_customer_address") final String refundCustomerAddress, @Json(name = "refund_customer_bank_code") final String refundCustomerBankCode, @Json(name = "refund_customer_account") final String refundCustomerAccount, @Json(name = "items") final List<ShippingOrderRefundApplySubmitItem> items, @Json(name = "order_id") final String orderId) {
        Intrinsics.f("refundCustomerName", refundCustomerName);
        Intrinsics.f("refundCustomerMobile", refundCustomerMobile);
        Intrinsics.f("refundCustomerAddress", refundCustomerAddress);
        Intrinsics.f("items", (Object)items);
        Intrinsics.f("orderId", orderId);
        this.refundCustomerName = refundCustomerName;
        this.refundCustomerMobile = refundCustomerMobile;
        this.refundCustomerAddress = refundCustomerAddress;
        this.refundCustomerBankCode = refundCustomerBankCode;
        this.refundCustomerAccount = refundCustomerAccount;
        this.items = items;
        this.orderId = orderId;
    }

    /**
     * Every field is taken as an argument and nothing is read from this instance, so a caller
     * changing one field must pass the rest unchanged.
     */
    public final ShippingOrderRefundApplySubmit copy(@Json(name = "refund_customer_name") final String refundCustomerName, @Json(name = "refund_customer_mobile") final String refundCustomerMobile, @Json(name = "refund_customer_address") final String refundCustomerAddress, @Json(name = "refund_customer_bank_code") final String refundCustomerBankCode, @Json(name = "refund_customer_account") final String refundCustomerAccount, @Json(name = "items") final List<ShippingOrderRefundApplySubmitItem> items, @Json(name = "order_id") final String orderId) {
        Intrinsics.f("refundCustomerName", refundCustomerName);
        Intrinsics.f("refundCustomerMobile", refundCustomerMobile);
        Intrinsics.f("refundCustomerAddress", refundCustomerAddress);
        Intrinsics.f("items", (Object)items);
        Intrinsics.f("orderId", orderId);
        return new ShippingOrderRefundApplySubmit(refundCustomerName, refundCustomerMobile, refundCustomerAddress, refundCustomerBankCode, refundCustomerAccount, items, orderId);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShippingOrderRefundApplySubmit)) {
            return false;
        }
        final ShippingOrderRefundApplySubmit shippingOrderRefundApplySubmit = (ShippingOrderRefundApplySubmit)o;
        // Fields are compared in declaration order, and the && chain stops at the first mismatch.
        return Intrinsics.areEqual(this.refundCustomerName, shippingOrderRefundApplySubmit.refundCustomerName) && Intrinsics.areEqual(this.refundCustomerMobile, shippingOrderRefundApplySubmit.refundCustomerMobile) && Intrinsics.areEqual(this.refundCustomerAddress, shippingOrderRefundApplySubmit.refundCustomerAddress) && Intrinsics.areEqual(this.refundCustomerBankCode, shippingOrderRefundApplySubmit.refundCustomerBankCode) && Intrinsics.areEqual(this.refundCustomerAccount, shippingOrderRefundApplySubmit.refundCustomerAccount) && Intrinsics.areEqual((Object)this.items, (Object)shippingOrderRefundApplySubmit.items) && Intrinsics.areEqual(this.orderId, shippingOrderRefundApplySubmit.orderId);
    }

    @Override
    public final int hashCode() {
        // refundCustomerName, refundCustomerMobile and refundCustomerAddress are dereferenced with
        // no null check, so a null in any of them would throw NullPointerException.
        final int h = BundleFactory.mixStringHash(BundleFactory.mixStringHash(this.refundCustomerName.hashCode() * 31, 31, this.refundCustomerMobile), 31, this.refundCustomerAddress);
        final String refundCustomerBankCode = this.refundCustomerBankCode;
        int hashCode = 0;
        int hashCode2;
        if (refundCustomerBankCode == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = refundCustomerBankCode.hashCode();
        }
        final String refundCustomerAccount = this.refundCustomerAccount;
        if (refundCustomerAccount != null) {
            hashCode = refundCustomerAccount.hashCode();
        }
        // Bank code and account are folded in with multiplier 31 before the items are mixed in,
        // and the hash of orderId is added last, outside that mixing; orderId is dereferenced
        // without a null check too.
        return this.orderId.hashCode() + BundleFactory.mixListHash(((h + hashCode2) * 31 + hashCode) * 31, 31, (List)this.items);
    }

    @Override
    public final String toString() {
        // The label and the field fragments go to the helpers in the order the fields are
        // declared, ending with orderId and ")".
        final StringBuilder builder = ErrorHandler.newBuilder("ShippingOrderRefundApplySubmit(refundCustomerName=", this.refundCustomerName, ", refundCustomerMobile=", this.refundCustomerMobile, ", refundCustomerAddress=");
        HashUtils.appendFields(builder, this.refundCustomerAddress, ", refundCustomerBankCode=", this.refundCustomerBankCode, ", refundCustomerAccount=");
        builder.append(this.refundCustomerAccount);
        builder.append(", items=");
        builder.append((List)this.items);
        builder.append(", orderId=");
        return HashUtils.appendAndBuild(builder, this.orderId, ")");
    }
}
