/*
 * Routes taps in BubbleTipsDialog by position: 0 runs onConfirmCallback and any other value runs
 * onCancelCallback. BubbleTipsDialog gives 0 to the description text and 1 to the dismiss area.
 */
package app.dialog2;

import android.view.View;

import app.actions.CouponActionRunnable;
import app.measurement.DialogCompanion;

public final class BubbleTipsClickListener implements View.OnClickListener {
    public final int position;
    public final BubbleTipsDialog dialog;

    public BubbleTipsClickListener(BubbleTipsDialog bubbleTipsDialog, int i) {
        this.position = i;
        this.dialog = bubbleTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        BubbleTipsDialog bubbleTipsDialog = this.dialog;
        switch (i) {
            case 0:
                DialogCompanion dialogCompanion = BubbleTipsDialog.COMPANION;
                CouponActionRunnable couponActionRunnable = bubbleTipsDialog.onConfirmCallback;
                // Callbacks are optional: a null one is skipped, and Y(false, false) still runs
                // after it.
                if (couponActionRunnable != null) {
                    couponActionRunnable.a();
                }
                bubbleTipsDialog.Y(false, false);
                break;
            default:
                DialogCompanion dialogCompanion2 = BubbleTipsDialog.COMPANION;
                // The field is read at tap time, so a callback assigned after the listener was set
                // is still used.
                CouponActionRunnable couponActionRunnable2 = bubbleTipsDialog.onCancelCallback;
                if (couponActionRunnable2 != null) {
                    couponActionRunnable2.a();
                }
                bubbleTipsDialog.Y(false, false);
                break;
        }
    }
}
