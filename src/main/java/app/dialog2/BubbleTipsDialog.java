/*
 * Full-size bubble tip that shows a CouponNotification message taken from the fragment arguments
 * and animates in once its view is set up. L fills the text, wires the two click listeners and
 * calls animateEntry. The chain of BubbleTipsAnimationListener steps that follows may end in a
 * DelayedRelease when the dismiss delay from key_dismiss_delay is positive. The optional callbacks
 * are run by H (onDismissCallback) and by BubbleTipsClickListener (confirm and cancel).
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import app.actions.CouponActionRunnable;
import app.databinding.BubbleTipsBinding;
import app.measurement.DialogCompanion;
import app.ui2.CommonUtils;
import g7.ViewFinder;
import jd.j_2;
import ma.TextUtil;
import t5.DimensionUtils;

import java.util.LinkedHashMap;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.notification.CouponNotification;
import tw.com.norsatix.norsatix.ui.OvalTextView;

public final class BubbleTipsDialog extends BaseDialogFragment {
    public static final DialogCompanion COMPANION = new DialogCompanion(16);
    public static final kotlin.reflect.KProperty[] DELEGATED_PROPERTIES;
    public final jb.r_2 binding;
    /**
     * The three callbacks are public and may stay null; each use checks for null first.
     */
    public CouponActionRunnable onCancelCallback;
    public CouponActionRunnable onConfirmCallback;
    public CouponActionRunnable onDismissCallback;
    /**
     * notification and dismissDelay read the arguments through BubbleTipsSupplier modes 0 and 1,
     * so the arguments must be set before getValue is called.
     */
    public final j_2 notification = new j_2(new BubbleTipsSupplier(this, 0));
    public final j_2 dismissDelay = new j_2(new BubbleTipsSupplier(this, 1));
    /**
     * Counts entry plays for the mode-0 listener; starting at 1 allows one replay before the delay
     * check.
     */
    public int showCount = 1;

    static {
        xd.n_2 propertyReference = new xd.n_2(BubbleTipsDialog.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/DialogBubbleTipsBinding;");
        xd.u_2.a.getClass();
        DELEGATED_PROPERTIES = new kotlin.reflect.KProperty[]{propertyReference};
    }

    public BubbleTipsDialog() {
        this.binding = CommonUtils.bindViewBindingFragment(this, BubbleTipsBinder.INSTANCE);
    }

    public static CouponNotification getCouponNotification(BubbleTipsDialog bubbleTipsDialog) {
        Object parcelable;
        Bundle bundle = bubbleTipsDialog.requireArguments();
        // API 33 and above use the typed getParcelable; older levels use the untyped form and rely
        // on the cast below.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = bundle.getParcelable("key_infoTask", CouponNotification.class);
        } else {
            parcelable = bundle.getParcelable("key_infoTask");
        }
        xd.j_2.c(parcelable);
        return (CouponNotification) parcelable;
    }

    public static final long getDismissDelay(BubbleTipsDialog bubbleTipsDialog) {
        // The supplier yields a Long, and an absent key_dismiss_delay gives 0.
        return ((Number) bubbleTipsDialog.dismissDelay.getValue()).longValue();
    }

    @Override
    public final void H() {
        Window window;
        this.U = true;
        Dialog dialog = this.y0;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(-1, -1);
        }
        // After the resize step, H runs onDismissCallback every time it is called, even when y0 or
        // its window is null.
        CouponActionRunnable couponActionRunnable = this.onDismissCallback;
        if (couponActionRunnable != null) {
            couponActionRunnable.a();
        }
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        OvalTextView ovalTextView = getBinding().description;
        ovalTextView.setText(((CouponNotification) this.notification.getValue()).message.text);
        LinkV2 linkV2 = ((CouponNotification) this.notification.getValue()).link;
        // Show a trailing arrow only when the notification has a link
        TextUtil.setDrawables(ovalTextView, 0, ViewFinder.isNonEmpty(linkV2 != null ? linkV2.url : null) ? R.drawable.ic_triangle_right : 0, 11);
        ovalTextView.setOnClickListener(new BubbleTipsClickListener(this, 0));
        getBinding().dismissArea.setOnClickListener(new BubbleTipsClickListener(this, 1));
        animateEntry();
    }

    @Override
    public final int getDialogStyle() {
        // Style 2 makes BaseDialogFragment.Z apply Theme_Panel.
        return 2;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_bubble_tips;
    }

    public final BubbleTipsBinding getBinding() {
        kotlin.reflect.KProperty kProperty = DELEGATED_PROPERTIES[0];
        // Each call goes through binding.q with the property reference built in the static block.
        return (BubbleTipsBinding) this.binding.q(this, kProperty);
    }

    public final void animateEntry() {
        // On high-density screens the bubble slides up; otherwise it fades in
        if (requireContext().getResources().getDisplayMetrics().density >= 2.5f) {
            // A negative translationY moves the bubble up by this offset.
            float dp = DimensionUtils.dp(-24.0f);
            ConstraintLayout constraintLayout = getBinding().bubbleTarget;
            new LinearInterpolator();
            DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
            AnimatedProperty animatedProperty = AnimatedProperty.TRANSLATION_Y;
            Float valueOf = Float.valueOf(getBinding().bubbleTarget.getTranslationY());
            Float valueOf2 = Float.valueOf(dp);
            BubbleTipsAnimationListener notificationEntryPlayed = new BubbleTipsAnimationListener(this, 2);
            ViewPropertyAnimation viewPropertyAnimation = new ViewPropertyAnimation(constraintLayout, animatedProperty, valueOf, valueOf2, 250, decelerateInterpolator, notificationEntryPlayed);
            LinkedHashMap linkedHashMap = AnimationRegistry.animationJobs;
            AnimationRegistry.startAnimation(getLifecycleScope(), viewPropertyAnimation, 0);
            return;
        }
        ConstraintLayout constraintLayout2 = getBinding().bubbleTarget;
        new LinearInterpolator();
        DecelerateInterpolator decelerateInterpolator2 = new DecelerateInterpolator();
        AnimatedProperty animatedProperty2 = AnimatedProperty.ALPHA;
        // Alpha always restarts from 0 rather than from the current value, unlike the slide, which
        // starts from the current translationY.
        Float valueOf3 = Float.valueOf(0.0f);
        Float valueOf4 = Float.valueOf(1.0f);
        BubbleTipsAnimationListener notificationEntryPlayed2 = new BubbleTipsAnimationListener(this, 1);
        ViewPropertyAnimation viewPropertyAnimation2 = new ViewPropertyAnimation(constraintLayout2, animatedProperty2, valueOf3, valueOf4, 250, decelerateInterpolator2, notificationEntryPlayed2);
        LinkedHashMap linkedHashMap2 = AnimationRegistry.animationJobs;
        AnimationRegistry.startAnimation(getLifecycleScope(), viewPropertyAnimation2, 0);
    }
}
