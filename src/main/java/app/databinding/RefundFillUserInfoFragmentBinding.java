/*
 * Binds the refund user-info form: a RecyclerView holding the form rows and a MaterialButton that
 * submits them, inside a ConstraintLayout root. The constructor stores the three references, and
 * getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of refund_fill_user_info_fragment. Every field is set once in the constructor.
 */
public final class RefundFillUserInfoFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Each parameter has a distinct type, so a wrong argument order fails to compile. Null is not
     * rejected here.
     */
    public RefundFillUserInfoFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    /**
     * Returns the ConstraintLayout root without needing a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
