/*
 * Gathers nine views of a highlighted-login block: a title, a LinearLayout button container, three
 * LoginButton instances, two more TextView fields and two ConstraintLayout references. One of the
 * ConstraintLayouts is the root that getRoot returns. Callers attach behaviour through the fields,
 * since the holder sets nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.LoginButton;

/**
 * Holds the views of the login screen's highlighted-login-type stub (highlightLoginTypeViewStub).
 * Every field is set once in the constructor; rootLayout is the stub's ConstraintLayout itself.
 */
public final class HighlightLoginTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LoginButton facebookLoginButton;

    @NonNull
    public final LoginButton googleLoginButton;

    @NonNull
    public final TextView orText;

    @NonNull
    public final TextView otherLoginButton;

    /**
     * Stored apart from rootView even though both are ConstraintLayout. The constructor takes them
     * as separate arguments and never compares them, so whether they are the same object depends
     * only on the caller.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LoginButton showEmailLoginButton;

    @NonNull
    public final TextView titleText;

    /**
     * The three LoginButton parameters come in Facebook, Google, email order. Passing them in
     * another order compiles but swaps which view each field names.
     */
    public HighlightLoginTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout buttonContainer, @NonNull LoginButton facebookLoginButton,
            @NonNull LoginButton googleLoginButton, @NonNull TextView orText,
            @NonNull TextView otherLoginButton, @NonNull ConstraintLayout rootLayout,
            @NonNull LoginButton showEmailLoginButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.facebookLoginButton = facebookLoginButton;
        this.googleLoginButton = googleLoginButton;
        this.orText = orText;
        this.otherLoginButton = otherLoginButton;
        this.rootLayout = rootLayout;
        this.showEmailLoginButton = showEmailLoginButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
