/*
 * Bundles the root, email input, submit text view and toolbar of forget_password_activity into
 * final fields. The constructor stores each view exactly as passed, and getRoot hands back the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of forget_password_activity. Every field is set once in the constructor.
 */
public final class ForgetPasswordActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText emailEdit;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * No null or type checks are made. The caller must pass views taken from this layout, in this
     * order.
     */
    public ForgetPasswordActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText emailEdit, @NonNull TextView submitButton,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.emailEdit = emailEdit;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use
     * layout-specific methods.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
