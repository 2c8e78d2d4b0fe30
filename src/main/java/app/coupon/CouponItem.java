/*
 * Base of every coupon list row; getItemType returns the CouponItemType ordinal, so reordering
 * that enum changes each row's view type number.
 */
package app.coupon;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class CouponItem implements MultiItemEntity {
    public final CouponItemType type;

    public CouponItem(CouponItemType couponItemType) {
        this.type = couponItemType;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.type.ordinal();
    }
}
