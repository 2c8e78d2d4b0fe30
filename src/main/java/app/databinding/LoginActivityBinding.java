/*
 * Binds a login screen: email and password TextInputEditText fields, loginButton and actionButton
 * text views, a promote text and a toolbar. It also holds two ConstraintLayout panels, loginPanel
 * and signUpPanel. Both panels are reachable at the same time, so a caller can switch between them
 * by changing their visibility.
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
 * Holds the views of login_activity. Every field is set once in the constructor.
 */
public final class LoginActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText emailEdit;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final ConstraintLayout signUpPanel;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final ConstraintLayout loginPanel;

    @NonNull
    public final TextInputEditText passwordEdit;

    @NonNull
    public final TextView promoteText;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * signUpPanel sits between loginButton and actionButton in the parameter list, not next to
     * loginPanel. The root and both panels are all ConstraintLayout, so those three can be swapped
     * without a compile error.
     */
    public LoginActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText emailEdit, @NonNull TextView loginButton,
            @NonNull ConstraintLayout signUpPanel, @NonNull TextView actionButton,
            @NonNull ConstraintLayout loginPanel, @NonNull TextInputEditText passwordEdit,
            @NonNull TextView promoteText, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.emailEdit = emailEdit;
        this.loginButton = loginButton;
        this.signUpPanel = signUpPanel;
        this.actionButton = actionButton;
        this.loginPanel = loginPanel;
        this.passwordEdit = passwordEdit;
        this.promoteText = promoteText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
