/*
 * Supplies the argument values that CouponNotificationDialog reads through its couponInfo and
 * dismissDelay fields: index 0 returns the parcelled CouponNotification, and any other index
 * returns the dismiss delay as a Long.
 */
package app.dialog2;

import app.measurement.DialogCompanion;

public final class CouponArgsProvider implements wd.a_2 {
    public final int index;
    public final CouponNotificationDialog owner;

    public CouponArgsProvider(CouponNotificationDialog couponNotificationDialog, int index) {
        this.index = index;
        this.owner = couponNotificationDialog;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                return CouponNotificationDialog.readCouponInfo(this.owner);
            default:
                DialogCompanion categoryRowItem = CouponNotificationDialog.CACHE;
                CouponNotificationDialog couponNotificationDialog = this.owner;
                xd.j_2.f("this$0", couponNotificationDialog);
                // Bundle.getLong returns 0 when key_dismiss_delay is absent, and L treats 0 as
                // meaning that no timed task is started.
                return Long.valueOf(couponNotificationDialog.requireArguments().getLong("key_dismiss_delay"));
        }
    }
}
