/*
 * Coupon notification popup that inflates its layout into itself, binds a CouponNotification's
 * title and image, and routes taps on the image and the close button to listeners stored in
 * fields. CouponPopupClickListener reads those listeners and hides the popup. slideUp and
 * CouponPopupRunnable keep the image bouncing on the coroutine scope held in job. This class never
 * assigns job; slideUp, the runnable and the click listener all read it.
 */
package app.search.ui;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import app.display.DimensionUtils;
import app.layout.ColorStateUtil;
import app.viewbinding.ErrorViewBinding;
import image.ImageLoader;
import app.kotlin.j_2;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.LinkedHashMap;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.notification.CouponNotification;

public final class CouponPopupView extends ConstraintLayout {

    public CouponPopupView(Context context) {
        super(context,null);
        j_2.f("context", context);
        ColorStateUtil
                .from(context)
                .inflate(R.layout.coupon_notification_popup_view, this);
        // viewId tracks the last lookup tried, so the exception names the view that is missing.
        // For example, a found close button with no content image reports contentImage.
        int viewId = R.id.closeButton;

        ShapeableImageView closeButton = ((ShapeableImageView) g7.f_2.f(this, R.id.closeButton));
        if(closeButton != null) {
            viewId = R.id.contentImage;

            ImageView contentImage = ((ImageView) g7.f_2.f(this, viewId));
            if(contentImage != null) {
                // binding is assigned only on this path; a missing view throws before construction
                // completes.
                ErrorViewBinding viewBinding = new ErrorViewBinding((ConstraintLayout) this, (ImageView) closeButton, contentImage, 2);
                this.binding = viewBinding;
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(viewId)));
    }

    public final CouponNotification getData() {
        return this.notification;
    }

    public final void setActionClickListener(wd.a_2 listener) {
        j_2.f("listener", listener);
        this.actionClickListener = listener;
    }

    public final void setCloseListener(wd.a_2 listener) {
        j_2.f("listener", listener);
        this.closeListener = listener;
    }

    public final void setData(CouponNotification couponNotification) {
        this.notification = couponNotification;
        // A null notification is stored, but the views, image and listeners from any earlier call
        // are left untouched.
        if(couponNotification == null) {
            return;
        } else {
            ErrorViewBinding binding = this.binding;
            ImageView imageView = (ImageView) binding.errorText;
            imageView.setContentDescription(couponNotification.title);
            Context context = imageView.getContext();
            j_2.e("getContext(...)", context);
            // Reads message.image, so the notification's message must be non-null here.
            Image image = couponNotification.message.image;
            j_2.c(image);
            ImageLoader.loadImage(context, image, imageView, 0, 112);
            // Taps on the image run the action path (type 0), and taps on actionButton run the
            // close path (type 1).
            imageView.setOnClickListener(new CouponPopupClickListener(this,0));

            ((ShapeableImageView)binding.actionButton).setOnClickListener(new CouponPopupClickListener(this,1));
        }
    }

    public final void setShowListener(wd.a_2 listener) {
        j_2.f("listener", listener);
        this.showListener = listener;
    }

    // Lifts the image by 10dp; the end callback brings it back down and repeats.
    public final void slideUp() {
        ErrorViewBinding binding = this.binding;
        // Starts from the current translationY, so a slide begun mid-bounce continues from where
        // the image is.
        ViewPropertyAnimation mAnimator = new ViewPropertyAnimation(
                (ImageView) binding.errorText,
                AnimatedProperty.TRANSLATION_Y,
                ((ImageView) binding.errorText).getTranslationY(),
                DimensionUtils.toPx(-10.0F),
                800,
                new DecelerateInterpolator(),
                new CouponPopupRunnable(this, 1)
        );
        LinkedHashMap animationJobs = AnimationRegistry.animationJobs;
        kotlinx.coroutines.CoroutineScope scope = this.job;
        j_2.c(scope);
        AnimationRegistry.startAnimation(scope, mAnimator, 0);
    }

    public kotlinx.coroutines.CoroutineScope job;
    /**
     * Cleared to false by both click paths in CouponPopupClickListener.
     */
    public boolean dismissing;
    public CouponNotification notification;
    public wd.a_2 actionClickListener;
    public wd.a_2 closeListener;
    public wd.a_2 showListener;
    public final ErrorViewBinding binding;

}
