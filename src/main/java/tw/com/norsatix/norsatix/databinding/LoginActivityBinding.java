/*
 * Binds login_activity, a ConstraintLayout screen with e-mail and password fields, e-mail login
 * and forgot-password buttons, their containers, a promotional text and a toolbar. The inflate
 * methods inflate the layout and pass its root to bind. bind checks fourteen ids in a fixed order
 * and keeps eight of those views as fields. Two of the views it checks but drops are ViewStubs, so
 * bind must run before either stub is inflated: an inflated ViewStub removes itself from the
 * hierarchy, and a later bind on the same root would no longer find it. The first id not found is
 * named in a NullPointerException.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of login_activity. Every field is set once in the constructor.
 */
public final class LoginActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText emailEdit;

    /**
     * A TextView acting as a button, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView emailLoginButton;

    @NonNull
    public final ConstraintLayout emailLoginContainer;

    @NonNull
    public final TextView forgetPasswordButton;

    @NonNull
    public final ConstraintLayout loginMainContainer;

    @NonNull
    public final TextInputEditText passwordEdit;

    @NonNull
    public final TextView promoteText;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Takes only the eight kept views, in the order bind passes them. The six views that are
     * checked but dropped never reach the constructor.
     */
    public LoginActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText emailEdit, @NonNull TextView emailLoginButton,
            @NonNull ConstraintLayout emailLoginContainer,
            @NonNull TextView forgetPasswordButton, @NonNull ConstraintLayout loginMainContainer,
            @NonNull TextInputEditText passwordEdit, @NonNull TextView promoteText,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.emailEdit = emailEdit;
        this.emailLoginButton = emailLoginButton;
        this.emailLoginContainer = emailLoginContainer;
        this.forgetPasswordButton = forgetPasswordButton;
        this.loginMainContainer = loginMainContainer;
        this.passwordEdit = passwordEdit;
        this.promoteText = promoteText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no LayoutParams from its XML until it is placed in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root and not the
        // parent. The root is attached by hand on the next lines when requested.
        View root = inflater.inflate(R.layout.login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: id is updated before every lookup, so a break leaves it holding the id
        // that failed. For example, if only promoteText is absent, the error names promoteText,
        // and toolbar and viewStubContainer are not checked.
        missingId: {
            // accountTextInput is required by the layout but not kept.
            id = R.id.accountTextInput;
            TextInputLayout accountTextInput = ViewBindings.findChildViewById(rootView, id);
            if (accountTextInput == null) {
                break missingId;
            }

            // defaultOrderViewStub is required by the layout but not kept.
            id = R.id.defaultOrderViewStub;
            // A ViewStub is found here only while it is uninflated; once inflated, it has replaced
            // itself in its parent.
            ViewStub defaultOrderViewStub = ViewBindings.findChildViewById(rootView, id);
            if (defaultOrderViewStub == null) {
                break missingId;
            }

            id = R.id.emailEdit;
            TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }

            id = R.id.emailLoginButton;
            TextView emailLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (emailLoginButton == null) {
                break missingId;
            }

            id = R.id.emailLoginContainer;
            ConstraintLayout emailLoginContainer = ViewBindings.findChildViewById(rootView, id);
            if (emailLoginContainer == null) {
                break missingId;
            }

            id = R.id.forgetPasswordButton;
            TextView forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordButton == null) {
                break missingId;
            }

            // highlightLoginTypeViewStub is required by the layout but not kept.
            id = R.id.highlightLoginTypeViewStub;
            // Subject to the same rule as defaultOrderViewStub: bind has to run while this stub is
            // still in the hierarchy.
            ViewStub highlightLoginTypeViewStub = ViewBindings.findChildViewById(rootView, id);
            if (highlightLoginTypeViewStub == null) {
                break missingId;
            }

            id = R.id.loginMainContainer;
            ConstraintLayout loginMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginMainContainer == null) {
                break missingId;
            }

            // logoImage is required by the layout but not kept.
            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.passwordEdit;
            TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            // passwordTextInput is required by the layout but not kept.
            id = R.id.passwordTextInput;
            TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordTextInput == null) {
                break missingId;
            }

            id = R.id.promoteText;
            TextView promoteText = ViewBindings.findChildViewById(rootView, id);
            if (promoteText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // viewStubContainer is required by the layout but not kept.
            id = R.id.viewStubContainer;
            FrameLayout viewStubContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewStubContainer == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The cast requires a ConstraintLayout
            // root.
            return new LoginActivityBinding((ConstraintLayout) rootView, emailEdit, emailLoginButton, emailLoginContainer, forgetPasswordButton, loginMainContainer, passwordEdit, promoteText, toolbar);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
