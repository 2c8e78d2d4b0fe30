/*
 * Shows a coupon overlay in a full-size window. The image and the optional timed task come from
 * the fragment arguments key_info and key_dismiss_delay, which are read through
 * CouponArgsProvider. Views are bound through CouponOverlayBinder. Taps go to CouponClickListener,
 * which calls back into the public CouponActionRunnable fields. L wires the views and, when the
 * delay is positive, launches a SuspendTaskRunner on the lifecycle scope. H resizes the window and
 * runs autoDismissAction.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.actions.CouponActionRunnable;
import databinding.CouponNotificationModalOverlayDialogBinding;
import image.ImageLoader;
import app.events.ImageUrlHelper;
import app.actions2.SuspendTaskRunner;
import app.measurement.DialogCompanion;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.notification.CouponNotification;

public final class CouponNotificationDialog extends BaseDialogFragment {
    /**
     * Holds the binding property at index 0, which each binding.q call passes to reach the view
     * binding.
     */
    public static final kotlin.reflect.KProperty[] PROPERTIES;
    public static final DialogCompanion CACHE;
    /**
     * Optional callbacks set by code that uses this dialog. Each use shown here checks for null
     * first, so an unset callback only skips that action.
     */
    public CouponActionRunnable autoDismissAction;
    public CouponActionRunnable closeAction;
    public CouponActionRunnable dismissAction;
    public final jb.r_2 binding = app.ui2.CommonUtils.bindViewBindingFragment(this, CouponOverlayBinder.BINDER);
    public final jd.j_2 couponInfo = new jd.j_2(new CouponArgsProvider(this, 0));
    public final jd.j_2 dismissDelay = new jd.j_2(new CouponArgsProvider(this, 1));

    static {
        xd.n_2 bindingProperty = new xd.n_2(CouponNotificationDialog.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/CouponNotificationModalOverlayDialogBinding;");
        xd.u_2.a.getClass();
        PROPERTIES = new kotlin.reflect.KProperty[]{bindingProperty};
        CACHE = new DialogCompanion(16);
    }

    /**
     * On API 33 and above this uses the typed getParcelable overload, and below that the untyped
     * one. The result goes through xd.j_2.c before the cast.
     */
    public static CouponNotification readCouponInfo(CouponNotificationDialog couponNotificationDialog) {
        Bundle bundle = couponNotificationDialog.requireArguments();
        Object parcelable;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = bundle.getParcelable("key_info", CouponNotification.class);
        } else {
            parcelable = bundle.getParcelable("key_info");
        }
        xd.j_2.c(parcelable);
        return (CouponNotification) parcelable;
    }

    @Override
    public void H() {
        Window window;
        U = true;
        Dialog dialog = this.y0;
        // Sets the window to -1 by -1, which is MATCH_PARENT in both directions, but only when
        // both the dialog and its window exist.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(-1, -1);
        }
        CouponActionRunnable couponActionRunnable = this.autoDismissAction;
        if (couponActionRunnable != null) {
            couponActionRunnable.a();
        }
    }

    @Override
    public void L(View view) {
        xd.j_2.f("view", view);
        kotlin.reflect.KProperty[] properties = PROPERTIES;
        ImageView imageView = ((CouponNotificationModalOverlayDialogBinding) this.binding.q(this, properties[0])).contentImage;
        // The coupon's message must carry an image. Its image URL is what gets loaded into
        // contentImage.
        Image image = ((CouponNotification) this.couponInfo.getValue()).message.image;
        xd.j_2.c(image);
        ImageLoader.loadImage(imageView, ImageUrlHelper.getImageUrl(image), false, 0);
        imageView.setOnClickListener(new CouponClickListener(this, 0));
        ((CouponNotificationModalOverlayDialogBinding) this.binding.q(this, properties[0])).closeButton.setOnClickListener(new CouponClickListener(this, 1));
        // A delay of 0 or less, which includes a missing key, starts no timed task.
        if (((Number) this.dismissDelay.getValue()).longValue() > 0) {
            ie.b0_2.q(getLifecycleScope(), null, null, new SuspendTaskRunner(this, null, 6), 3);
        }
    }

    @Override
    public int getDialogStyle() {
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.coupon_notification_modal_overlay_dialog;
    }
}
