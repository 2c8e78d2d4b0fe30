/*
 * Drives the coupon image's bounce loop in CouponPopupView. Type 0 calls slideUp, which animates
 * the image upward and attaches a type 1 instance. Type 1 animates the image back to 0 and
 * attaches a new type 0 instance. The two types alternate through the animations passed to
 * AnimationRegistry.startAnimation, so each step creates a fresh object rather than reusing this
 * one.
 */
package app.search.ui;

import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import app.viewbinding.ErrorViewBinding;
import app.kotlin.j_2;

import java.util.LinkedHashMap;

public final class CouponPopupRunnable extends com.bumptech.glide.AnimationStepCallback {

    public CouponPopupRunnable(CouponPopupView couponPopupView, int callbackType) {
        super();
        this.callbackType = callbackType;
        this.couponPopupView = couponPopupView;
        }

    @Override
    public void m() {
        CouponPopupView popupView = this.couponPopupView;
        switch (this.callbackType) {
            case 0:
                popupView.slideUp();
                return;
            default:
                // Slide the image back to its resting position, then start the next bounce.
                ErrorViewBinding binding = popupView.binding;
                ViewPropertyAnimation animationTwo = new ViewPropertyAnimation(
                        (ImageView) binding.errorText,
                        AnimatedProperty.TRANSLATION_Y,
                        ((ImageView) binding.errorText).getTranslationY(),
                        Float.valueOf(0.0F),
                        800,
                        new DecelerateInterpolator(),
                        new CouponPopupRunnable(popupView, 0)
                );
                // Runs on the popup's job, the same field that the click listener hands to
                // ie.b0_2.f when the popup closes.
                LinkedHashMap animationJobs = AnimationRegistry.animationJobs;
                kotlinx.coroutines.CoroutineScope animationScope = popupView.job;
                j_2.c(animationScope);
                AnimationRegistry.startAnimation(animationScope, animationTwo, 0);
        }
    }

    public final CouponPopupView couponPopupView;
    public final int callbackType;

}
