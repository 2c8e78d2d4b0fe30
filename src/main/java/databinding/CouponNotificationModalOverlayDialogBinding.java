/*
 * Holds the views of a coupon notice overlay dialog: a root ConstraintLayout with a content image
 * and a close button. The constructor stores the three references, and getRoot returns the root as
 * the dialog's content.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of coupon_notification_modal_overlay_dialog. Every field is set once in the constructor.
 */
public final class CouponNotificationModalOverlayDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The close control is a ShapeableImageView, so it can be clipped to a shape, unlike the plain
     * contentImage.
     */
    @NonNull
    public final ShapeableImageView closeButton;

    @NonNull
    public final ImageView contentImage;

    public CouponNotificationModalOverlayDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView closeButton, @NonNull ImageView contentImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentImage = contentImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
