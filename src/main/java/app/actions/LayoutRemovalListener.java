/*
 * Removes a CouponOverlayController's popup view from a parent ViewGroup once that parent reports
 * its next layout change.
 */
package app.actions;

import android.view.View;
import android.view.ViewGroup;


/**
 * Mode 0, the only one created, removes the coupon overlay once.
 */
public final class LayoutRemovalListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final View view;
    public final Object target;

    public LayoutRemovalListener(ViewGroup viewGroup, CouponOverlayController couponOverlayController) {
        this.mode = 0;
        this.view = viewGroup;
        this.target = couponOverlayController;
    }

    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.mode) {
            case 0:
                // Unregistering first makes the removal a one-time action; otherwise each later
                // layout would try to remove the view again.
                view.removeOnLayoutChangeListener(this);
                ((ViewGroup) this.view).removeView(((CouponOverlayController) this.target).getOverlayView());
                return;
        }
    }
}
