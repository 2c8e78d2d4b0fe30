/*
 * Supplies one of the coupon view model's LiveData objects on demand from a(): kind 0 gives the
 * missions data, and any other kind gives the coupons data.
 */
package app.coupon;

import tw.com.norsatix.norsatix.mycoupon.CouponsActivity;

public final class CouponsActivityProvider extends xd.k implements wd.a_2 {
    public final CouponsActivity activity;
    public final int kind;

    public CouponsActivityProvider(CouponsActivity couponsActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = couponsActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModel().getMissionsLiveData();
            default:
                return this.activity.getViewModel().getCouponsLiveData();
        }
    }
}
