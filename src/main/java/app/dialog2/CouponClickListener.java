/*
 * Routes taps in the coupon overlay. Index 0 is set on the content image and runs closeAction, and
 * any other index is set on the close button and runs dismissAction. Both branches then call
 * Y(false, false) on the owning dialog.
 */
package app.dialog2;

import android.view.View;

import app.actions.CouponActionRunnable;
import app.measurement.DialogCompanion;

public final class CouponClickListener implements View.OnClickListener {
    public final int index;
    public final CouponNotificationDialog owner;

    public CouponClickListener(CouponNotificationDialog couponNotificationDialog, int index) {
        this.index = index;
        this.owner = couponNotificationDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                DialogCompanion categoryRowItem = CouponNotificationDialog.CACHE;
                CouponNotificationDialog couponNotificationDialog = this.owner;
                CouponActionRunnable couponActionRunnable = couponNotificationDialog.closeAction;
                // The action fields are public and may still be null, so the runnable is invoked
                // only when a caller has set it. Y is called either way.
                if (couponActionRunnable != null) {
                    couponActionRunnable.a();
                }
                couponNotificationDialog.Y(false, false);
                break;
            default:
                DialogCompanion categoryRowItem2 = CouponNotificationDialog.CACHE;
                CouponNotificationDialog couponNotificationDialog2 = this.owner;
                CouponActionRunnable couponActionRunnable2 = couponNotificationDialog2.dismissAction;
                if (couponActionRunnable2 != null) {
                    couponActionRunnable2.a();
                }
                couponNotificationDialog2.Y(false, false);
                break;
        }
    }
}
