/*
 * Gives typed access to the hour, minute and second views of flash_sale_countdown under a
 * LinearLayout root. bind looks the three up under the given root in that order and stops at the
 * first one not found, throwing with its resource name. When all three are present it casts the
 * root and builds the binding from the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of flash_sale_countdown. Every field is set once in the constructor.
 */
public final class FlashSaleCountdownBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, like minuteView and secondView, so a caller that needs a subclass must
     * cast it.
     */
    @NonNull
    public final View hourView;

    @NonNull
    public final View minuteView;

    @NonNull
    public final View secondView;

    public FlashSaleCountdownBinding(@NonNull LinearLayout rootView, @NonNull View hourView,
            @NonNull View minuteView, @NonNull View secondView) {
        this.rootView = rootView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlashSaleCountdownBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id set to the view that was missing and skips the rest. For
        // example, if hourView is found but minuteView is not, id is R.id.minuteView and
        // secondView is never searched.
        missingId: {
            id = R.id.hourView;
            View hourView = ViewBindings.findChildViewById(rootView, id);
            if (hourView == null) {
                break missingId;
            }

            id = R.id.minuteView;
            View minuteView = ViewBindings.findChildViewById(rootView, id);
            if (minuteView == null) {
                break missingId;
            }

            id = R.id.secondView;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // LinearLayout, even though all three children were found.
            return new FlashSaleCountdownBinding((LinearLayout) rootView, hourView, minuteView, secondView);
        }
        // Turns the numeric ID into its package:id/entry name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
