/*
 * Row of type MISSION_COUPON whose card goes to the mission listener and whose name is used in
 * view tracking.
 */
package app.coupon;

import app.coupon2.Coupon;

public final class MissionCouponItem extends CouponItem {
    public final Coupon card;
    public final boolean isHighlighted;

    public MissionCouponItem(Coupon coupon, boolean z) {
        super(CouponItemType.MISSION_COUPON);
        this.card = coupon;
        this.isHighlighted = z;
    }
}
