/*
 * Handles taps for GetDiscountNewbornsDialog by position: 0 runs couponCallback when it is set and
 * then calls Y(false, false); any other position only calls Y(false, false).
 */
package app.dialog2;

import android.view.View;

import app.measurement.DialogCompanion;
import wd.a_2;

public final class DismissClickListener implements View.OnClickListener {
    public final int position;
    public final GetDiscountNewbornsDialog dialog;

    public DismissClickListener(GetDiscountNewbornsDialog getDiscountNewbornsDialog, int i) {
        this.position = i;
        this.dialog = getDiscountNewbornsDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        GetDiscountNewbornsDialog getDiscountNewbornsDialog = this.dialog;
        switch (i) {
            case 0:
                DialogCompanion bottomSheetCompanion = GetDiscountNewbornsDialog.COMPANION;
                a_2 supplier = getDiscountNewbornsDialog.couponCallback;
                // couponCallback is read at tap time and may be null; the Y call below runs either
                // way.
                if (supplier != null) {
                    supplier.invoke();
                }
                getDiscountNewbornsDialog.Y(false, false);
                return;
            default:
                DialogCompanion bottomSheetCompanion2 = GetDiscountNewbornsDialog.COMPANION;
                // This path has no callback, so it does nothing beyond the Y call.
                getDiscountNewbornsDialog.Y(false, false);
                return;
        }
    }
}
