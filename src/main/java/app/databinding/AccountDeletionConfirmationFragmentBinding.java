/*
 * Gives typed access to a confirmation screen's two rounded text buttons and its LinearLayout
 * root; the only way to build it here is the public constructor, which stores the three views
 * without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

/**
 * Holds the views of account_deletion_confirmation_fragment. Every field is set once in the constructor.
 */
public final class AccountDeletionConfirmationFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadiusCornerTextView leftButton;

    @NonNull
    public final RadiusCornerTextView rightButton;

    /**
     * Both buttons share one type and are stored in argument order, so swapping them at a call
     * site compiles but swaps which field each click handler reaches.
     */
    public AccountDeletionConfirmationFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusCornerTextView leftButton, @NonNull RadiusCornerTextView rightButton) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
