/*
 * List row of type AVAILABLE_COUPON that carries a Coupon and a highlight flag;
 * CouponClickListener type 0 reads its card.
 */
package app.coupon;

import app.coupon2.Coupon;

public final class AvailableCouponItem extends CouponItem {
    public final Coupon card;
    public final boolean isHighlighted;

    public AvailableCouponItem(Coupon coupon, boolean z) {
        super(CouponItemType.AVAILABLE_COUPON);
        xd.j_2.f("card", coupon);
        this.card = coupon;
        this.isHighlighted = z;
    }
}
