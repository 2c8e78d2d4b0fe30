/*
 * Row with no data whose type is chosen by the caller.
 */
package app.coupon;

public final class EmptyCouponItem extends CouponItem {
    public EmptyCouponItem(CouponItemType couponItemType) {
        super(couponItemType);
    }
}
