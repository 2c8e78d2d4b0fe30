/*
 * Click handler for a coupon row that passes the row's Coupon to one of the adapter's listeners,
 * chosen by type.
 */
package app.coupon;

import android.view.View;

import tw.com.norsatix.norsatix.mycoupon.CouponItemAdapter;

public final class CouponClickListener implements View.OnClickListener {
    public final CouponItemAdapter adapter;
    public final CouponItem entity;
    public final int type;

    public CouponClickListener(CouponItemAdapter adapter, CouponItem entity, int i) {
        this.type = i;
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        CouponItem entity;
        CouponItemAdapter adapter;
        // Type 0 expects an AvailableCouponItem and uses the coupon listener; any other type
        // expects a MissionCouponItem and uses the mission listener, so an entity of the wrong
        // class throws ClassCastException.
        switch (this.type) {
            case 0:
                adapter = this.adapter;
                entity = this.entity;
                xd.j_2.f("$entity", entity);
                adapter.getCouponListener().j(((AvailableCouponItem) entity).card);
                return;
            default:
                adapter = this.adapter;
                entity = this.entity;
                xd.j_2.f("$entity", entity);
                adapter.getMissionListener().j(((MissionCouponItem) entity).card);
                return;
        }
    }
}
