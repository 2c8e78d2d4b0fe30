/*
 * Binds the payment loading screen, whose only named child is a nested layout under R.id.layout.
 * inflate creates the tree from R.layout.activity_payment_loading and calls bind. bind finds that
 * child and wraps it through PromoHeaderBinding's own bind, so the nested views are reached
 * through the layout field rather than directly.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.PromoHeaderBinding;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of activity_payment_loading. Every field is set once in the constructor.
 */
public final class ActivityPaymentLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PromoHeaderBinding layout;

    public ActivityPaymentLoadingBinding(@NonNull FrameLayout rootView,
            @NonNull PromoHeaderBinding layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's LayoutParams here. Attachment waits for addView, because
        // attaching during inflate would return parent instead of the root. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout;
            // The child is found as a plain View because it is only passed on to
            // PromoHeaderBinding.bind and is not stored itself.
            View layoutView = ViewBindings.findChildViewById(rootView, id);
            if (layoutView == null) {
                break missingId;
            }

            // No exception from PromoHeaderBinding.bind is caught here, so a failure inside the
            // nested layout propagates out of this method instead of producing the message below.
            PromoHeaderBinding layout = PromoHeaderBinding.bind(layoutView);

            return new ActivityPaymentLoadingBinding((FrameLayout) rootView, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
