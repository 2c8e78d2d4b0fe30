/*
 * Row of type EXPIRED_COUPON that carries a Coupon card and whether it is highlighted.
 */
package app.coupon;

import app.coupon2.Coupon;

public final class ExpiredCouponItem extends CouponItem {
    public final Coupon card;
    public final boolean isHighlighted;

    public ExpiredCouponItem(Coupon coupon, boolean z) {
        super(CouponItemType.EXPIRED_COUPON);
        xd.j_2.f("card", coupon);
        this.card = coupon;
        this.isHighlighted = z;
    }
}
