/*
 * Describes one entry of a refund application: the order item id, an int number, the refund reason
 * type id, a comment and an isNew flag. Fields are final. The generated adapter requires every key
 * when reading, and equals, hashCode and toString cover all five fields.
 */
package tw.com.norsatix.norsatix.data.refund;

import hashing.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShippingOrderRefundApplySubmitItem {
    public final String orderItemId;
    public final int number;
    /**
     * number, refundReasonTypeId and isNew are primitives and cannot be null; a missing JSON key
     * is caught by the adapter instead of defaulting to 0 or false.
     */
    public final int refundReasonTypeId;
    public final String refundComment;
    public final boolean isNew;

    public ShippingOrderRefundApplySubmitItem(@Json(name = "order_item_id") final String orderItemId, @Json(name = "number") final int number, @Json(name = "refund_reason_type_id") final int refundReasonTypeId, @Json(name = "refund_comment") final String refundComment, @Json(name = "is_new") final boolean isNew) {
        Intrinsics.f("orderItemId", orderItemId);
        Intrinsics.f("refundComment", refundComment);
        this.orderItemId = orderItemId;
        this.number = number;
        this.refundReasonTypeId = refundReasonTypeId;
        this.refundComment = refundComment;
        this.isNew = isNew;
    }

    /**
     * Every field is passed in; nothing is read from this instance.
     */
    public final ShippingOrderRefundApplySubmitItem copy(@Json(name = "order_item_id") final String orderItemId, @Json(name = "number") final int number, @Json(name = "refund_reason_type_id") final int refundReasonTypeId, @Json(name = "refund_comment") final String refundComment, @Json(name = "is_new") final boolean isNew) {
        Intrinsics.f("orderItemId", orderItemId);
        Intrinsics.f("refundComment", refundComment);
        return new ShippingOrderRefundApplySubmitItem(orderItemId, number, refundReasonTypeId, refundComment, isNew);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShippingOrderRefundApplySubmitItem)) {
            return false;
        }
        final ShippingOrderRefundApplySubmitItem shippingOrderRefundApplySubmitItem = (ShippingOrderRefundApplySubmitItem)o;
        // Primitive fields are compared with ==, the two strings with Intrinsics.areEqual.
        return Intrinsics.areEqual(this.orderItemId, shippingOrderRefundApplySubmitItem.orderItemId) && this.number == shippingOrderRefundApplySubmitItem.number && this.refundReasonTypeId == shippingOrderRefundApplySubmitItem.refundReasonTypeId && Intrinsics.areEqual(this.refundComment, shippingOrderRefundApplySubmitItem.refundComment) && this.isNew == shippingOrderRefundApplySubmitItem.isNew;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is added to the
        // mixed hash of the other four fields; orderItemId and refundComment are dereferenced
        // without a null check.
        return Boolean.hashCode(this.isNew) + BundleFactory.mixStringHash(HashUtils.mixIntHash(this.refundReasonTypeId, HashUtils.mixIntHash(this.number, this.orderItemId.hashCode() * 31, 31), 31), 31, this.refundComment);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ShippingOrderRefundApplySubmitItem(orderItemId=");
        sb.append(this.orderItemId);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", refundReasonTypeId=");
        sb.append(this.refundReasonTypeId);
        sb.append(", refundComment=");
        sb.append(this.refundComment);
        sb.append(", isNew=");
        return BundleFactory.appendBooleanAndBuild(sb, this.isNew, ")");
    }
}
