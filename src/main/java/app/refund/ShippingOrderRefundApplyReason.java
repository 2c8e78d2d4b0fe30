/*
 * Holds one refund reason, with an id, a display name and whether it marks a product flaw, and
 * compares instances field by field.
 */
package app.refund;

import bundle.BundleFactory;

import app.kotlin.j_2;

/**
 * Shipping order refund apply reason.
 * <p/>
 * @param name 退貨原因
 * @param isFlaw 是否商品瑕疵
 * @param id 退貨原因ID
 */
public final class ShippingOrderRefundApplyReason {
    public final int id;
    public final String name;
    public final boolean isFlaw;

    /**
     * Arguments come in the order name, isFlaw, id, which differs from the field order; j_2.f runs
     * on name before any field is set.
     */
    public ShippingOrderRefundApplyReason(String name, boolean isFlaw, int id) {
        j_2.f("name", name);

        this.id = id;
        this.name = name;
        this.isFlaw = isFlaw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShippingOrderRefundApplyReason)) return false;
        ShippingOrderRefundApplyReason otherTyped = (ShippingOrderRefundApplyReason)other;

        if (id != otherTyped.id) return false;
        if (!j_2.a(name, otherTyped.name)) return false;
        if (isFlaw != otherTyped.isFlaw) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31 and folds in name through BundleFactory.hashString. It then adds
        // Boolean.hashCode(isFlaw), which is 1231 for true and 1237 for false.
        int result = BundleFactory.hashString(Integer.hashCode(id) * 31, 31, name);
        return Boolean.hashCode(isFlaw) + result;
    }

    @Override
    public final String toString() {
        return BundleFactory.appendSuffix(BundleFactory.buildString("ShippingOrderRefundApplyReason(id=", ", name=", name, id, ", isFlaw="), isFlaw, ")");
    }
}
