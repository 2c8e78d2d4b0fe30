/*
 * Groups the signup screen's views (the root layout, the toolbar, four text inputs, the sign-up
 * button and the terms link) so callers reach them as final fields instead of looking each one up.
 * The class does no lookup of its own: whoever builds it passes every view to the constructor, and
 * getRoot hands back the layout to show.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import tw.com.norsatix.norsatix.ui.HtmlTextView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of signup_activity. Every field is set once in the constructor.
 */
public final class SignupActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText emailEdit;

    @NonNull
    public final TextInputEditText nickNameEdit;

    @NonNull
    public final TextInputEditText passwordEdit;

    @NonNull
    public final TextView signUpButton;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final TextInputEditText verifyPasswordEdit;

    @NonNull
    public final HtmlTextView watchUseTermButton;

    /**
     * Not passed in: the constructor points it at rootView, so it and getRoot name the same
     * layout, and a listener set through either one lands on that single view.
     */
    @NonNull
    public final ConstraintLayout outsideArea;

    public SignupActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText emailEdit, @NonNull TextInputEditText nickNameEdit,
            @NonNull TextInputEditText passwordEdit, @NonNull TextView signUpButton,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull TextInputEditText verifyPasswordEdit,
            @NonNull HtmlTextView watchUseTermButton) {
        this.rootView = rootView;
        this.emailEdit = emailEdit;
        this.nickNameEdit = nickNameEdit;
        this.passwordEdit = passwordEdit;
        this.signUpButton = signUpButton;
        this.toolbar = toolbar;
        this.verifyPasswordEdit = verifyPasswordEdit;
        this.watchUseTermButton = watchUseTermButton;
        this.outsideArea = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
