/*
 * Click handler for the coupon popup. Type 0 calls actionClickListener and any other type calls
 * closeListener. Both then clear dismissing, pass the popup's job to ie.b0_2.f when one is set,
 * and hide the popup with ViewUtils.makeGone.
 */
package app.search.ui;

import android.view.View;

import app.util2.ViewUtils;

public final class CouponPopupClickListener implements View.OnClickListener {

    public CouponPopupClickListener(CouponPopupView couponPopupView, int callbackType) {
        this.callbackType = callbackType;
        this.couponPopupView = couponPopupView;
    }

    @Override
    public void onClick(View view) {
        CouponPopupView popupView = this.couponPopupView;
        switch (this.callbackType) {
            case 0: {
                wd.a_2 actionListener = popupView.actionClickListener;
                // The listener runs before the popup is hidden. A null listener just skips ahead
                // to the teardown.
                if (actionListener != null) {
                    actionListener.a();
                }

                popupView.dismissing = false;
                kotlinx.coroutines.CoroutineScope scope = popupView.job;
                if (scope != null) {
                    ie.b0_2.f(scope);
                }
                ViewUtils.makeGone(popupView);
                return;
            }
            default: {
                wd.a_2 closeListener = popupView.closeListener;
                if (closeListener != null) {
                    closeListener.a();
                }

                // Same teardown as the action path, so either click leaves the popup gone with
                // dismissing false.
                popupView.dismissing = false;
                kotlinx.coroutines.CoroutineScope scope = popupView.job;
                if (scope != null) {
                    ie.b0_2.f(scope);
                }

                ViewUtils.makeGone(popupView);
            }
        }
    }
    public final CouponPopupView couponPopupView;
    public final int callbackType;
}
