/*
 * Supplies the two argument-backed values of BubbleTipsDialog: mode 0 returns the
 * CouponNotification under key_infoTask, and any other mode returns the Long under
 * key_dismiss_delay.
 */
package app.dialog2;

import app.measurement.DialogCompanion;
import wd.a_2;

public final class BubbleTipsSupplier implements a_2 {
    public final int mode;
    public final BubbleTipsDialog dialog;

    public BubbleTipsSupplier(BubbleTipsDialog bubbleTipsDialog, int i) {
        this.mode = i;
        this.dialog = bubbleTipsDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        BubbleTipsDialog bubbleTipsDialog = this.dialog;
        switch (i) {
            case 0:
                return BubbleTipsDialog.getCouponNotification(bubbleTipsDialog);
            default:
                DialogCompanion dialogCompanion = BubbleTipsDialog.COMPANION;
                xd.j_2.f("this$0", bubbleTipsDialog);
                // Bundle.getLong returns 0 when the key is absent, and requireArguments throws
                // when there are no arguments.
                return Long.valueOf(bubbleTipsDialog.requireArguments().getLong("key_dismiss_delay"));
        }
    }
}
