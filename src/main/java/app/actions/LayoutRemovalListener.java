package app.actions;

import android.view.View;
import android.view.ViewGroup;

import app.layout.ViewVisibilityHandler;

/**
 * Mode 0 removes the coupon overlay once; mode 1 reports each layout change while the view is
 * visible.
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
                // Unregisters first, so the removal runs on a single layout pass only.
                view.removeOnLayoutChangeListener(this);
                ((ViewGroup) this.view).removeView(((CouponOverlayController) this.target).getOverlayView());
                return;
            default:
                View view2 = this.view;
                // 0 is View.VISIBLE; this mode stays registered, so onVisible may fire repeatedly.
                if (view2.getVisibility() == 0) {
                    ((ViewVisibilityHandler) this.target).onVisible(view2);
                    return;
                }
                return;
        }
    }

    public LayoutRemovalListener(ViewVisibilityHandler handler, View view) {
        this.mode = 1;
        this.target = handler;
        this.view = view;
    }
}
