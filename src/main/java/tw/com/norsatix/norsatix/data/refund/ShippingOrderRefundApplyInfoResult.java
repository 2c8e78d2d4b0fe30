/*
 * Immutable result of a refund-application lookup, holding the order lines, the refund reasons
 * offered, whether bank details are needed, the payment breakdown and the applicant.
 * ShippingOrderRefundApplyInfoResultJsonAdapter builds it, reading each field from the JSON key in
 * its @Json annotation. The nested element types have their own adapters, which produce the list
 * entries and the customer. Equality, hashing and the text form cover all five fields.
 */
package tw.com.norsatix.norsatix.data.refund;

import common.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import support.BundleFactory;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShippingOrderRefundApplyInfoResult {
    /**
     * Declared in a different order from the constructor parameters. Construction, equality,
     * hashing and the text form all follow the parameter order (items, reasons, needBank, payment,
     * customer), not this one.
     */
    public final boolean needBank;
    public final List<ShippingOrderRefundApplyOrderItemEntity> orderItems;
    public final List<ShippingOrderRefundApplyPaymentInfo> paymentInfo;
    public final ShippingOrderRefundApplyCustomer refundCustomer;
    public final List<ShippingOrderRefundApplyReasonEntity> refundReasons;

    /**
     * Note the key-to-field mapping: "items" fills orderItems and "refund_customer" fills
     * refundCustomer. A JSON rename only needs changing in these annotations and in the adapter's
     * options list.
     */
    public ShippingOrderRefundApplyInfoResult(@Json(name = "items") List<ShippingOrderRefundApplyOrderItemEntity> orderItems, @Json(name = "refund_reasons") List<ShippingOrderRefundApplyReasonEntity> refundReasons, @Json(name = "need_bank") boolean needBank, @Json(name = "payment_info") List<ShippingOrderRefundApplyPaymentInfo> paymentInfo, @Json(name = "refund_customer") ShippingOrderRefundApplyCustomer refundCustomer) {
        j_2.f("orderItems", orderItems);
        j_2.f("refundReasons", refundReasons);
        j_2.f("paymentInfo", paymentInfo);
        j_2.f("refundCustomer", refundCustomer);
        this.orderItems = orderItems;
        this.refundReasons = refundReasons;
        this.needBank = needBank;
        this.paymentInfo = paymentInfo;
        this.refundCustomer = refundCustomer;
    }

    /**
     * Each argument is passed through j_2.f in the same way as in the constructor before the new
     * instance is built. Nothing is taken from this object, so every field must be supplied.
     */
    public final ShippingOrderRefundApplyInfoResult copy(@Json(name = "items") List<ShippingOrderRefundApplyOrderItemEntity> orderItems, @Json(name = "refund_reasons") List<ShippingOrderRefundApplyReasonEntity> refundReasons, @Json(name = "need_bank") boolean needBank, @Json(name = "payment_info") List<ShippingOrderRefundApplyPaymentInfo> paymentInfo, @Json(name = "refund_customer") ShippingOrderRefundApplyCustomer refundCustomer) {
        j_2.f("orderItems", orderItems);
        j_2.f("refundReasons", refundReasons);
        j_2.f("paymentInfo", paymentInfo);
        j_2.f("refundCustomer", refundCustomer);
        return new ShippingOrderRefundApplyInfoResult(orderItems, refundReasons, needBank, paymentInfo, refundCustomer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingOrderRefundApplyInfoResult)) {
            return false;
        }
        ShippingOrderRefundApplyInfoResult other = (ShippingOrderRefundApplyInfoResult) obj;
        // Compares the fields in parameter order. needBank is a primitive, so it is compared with
        // != directly. The lists and the customer go through j_2.a.
        if (!j_2.a(this.orderItems, other.orderItems) || !j_2.a(this.refundReasons, other.refundReasons) || this.needBank != other.needBank || !j_2.a(this.paymentInfo, other.paymentInfo) || !j_2.a(this.refundCustomer, other.refundCustomer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reading outward from orderItems.hashCode()*31, the helper calls fold in refundReasons,
        // needBank and paymentInfo, each with 31. The refundCustomer hash is added last, outside
        // the chain, so it is not multiplied.
        return this.refundCustomer.hashCode() + BundleFactory.combineHash(HashUtils.combineBoolean(BundleFactory.combineHash(this.orderItems.hashCode() * 31, 31, this.refundReasons), 31, this.needBank), 31, this.paymentInfo);
    }

    @Override
    public final String toString() {
        List<ShippingOrderRefundApplyOrderItemEntity> orderItems = this.orderItems;
        List<ShippingOrderRefundApplyReasonEntity> refundReasons = this.refundReasons;
        boolean needBank = this.needBank;
        List<ShippingOrderRefundApplyPaymentInfo> paymentInfo = this.paymentInfo;
        ShippingOrderRefundApplyCustomer refundCustomer = this.refundCustomer;
        // Each list is appended through StringBuilder.append(Object), so its elements are shown by
        // their own toString, including the nested customer.
        StringBuilder builder = new StringBuilder();
        builder.append("ShippingOrderRefundApplyInfoResult(orderItems=");
        builder.append(orderItems);
        builder.append(", refundReasons=");
        builder.append(refundReasons);
        builder.append(", needBank=");
        builder.append(needBank);
        builder.append(", paymentInfo=");
        builder.append(paymentInfo);
        builder.append(", refundCustomer=");
        builder.append(refundCustomer);
        builder.append(")");
        return builder.toString();
    }
}
