/*
 * Inflates the login activity layout with no parent and wraps the views it needs in a
 * LoginActivityBinding. The shared INFLATER instance is built with the binding class and the name
 * and descriptor of its static inflate method. The j method looks up each required child ID in a
 * fixed order. Views the binding keeps are held in locals. The two text input layouts, the two
 * view stubs, the logo and the stub container are only checked to exist. The first lookup that
 * yields null stops the walk with a NullPointerException naming that view's resource.
 */
package app.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tw.com.norsatix.norsatix.R;
import app.databinding.LoginActivityBinding;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Inflates the login screen layout and binds its views; throws when a required view is missing.
 */
public final class LoginBindingInflater extends xd.h_2 implements wd.l {
    /**
     * The binding class, the method name "inflate" and its JVM descriptor are handed to the
     * superclass together with the two ints, all unchanged.
     */
    public static final LoginBindingInflater INFLATER = new LoginBindingInflater(1, LoginActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/LoginActivityBinding;", 0);

    @Override
    public final Object j(Object obj) {
        // The argument is cast without a check, so any object other than a LayoutInflater fails
        // here with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        xd.j_2.f("p0", layoutInflater);
        // With a null root and attachToRoot false, the returned view is not attached to any
        // parent, and its root layout params are not resolved against one.
        View inflate = layoutInflater.inflate(R.layout.login_activity, null, false);
        // i is set to each ID just before that ID's lookup, so when a lookup comes back null, the
        // exception below names exactly the view that failed.
        int i = R.id.accountTextInput;
        // The nesting order is the check order. For example, if accountTextInput is found but
        // defaultOrderViewStub is not, i still holds defaultOrderViewStub when control drops to
        // the throw.
        if (((TextInputLayout) g7.f_2.f(inflate, R.id.accountTextInput)) != null) {
            i = R.id.defaultOrderViewStub;
            if (((ViewStub) g7.f_2.f(inflate, R.id.defaultOrderViewStub)) != null) {
                i = R.id.emailEdit;
                TextInputEditText emailEdit = (TextInputEditText) g7.f_2.f(inflate, R.id.emailEdit);
                if (emailEdit != null) {
                    i = R.id.emailLoginButton;
                    TextView emailLoginButton = (TextView) g7.f_2.f(inflate, R.id.emailLoginButton);
                    if (emailLoginButton != null) {
                        i = R.id.emailLoginContainer;
                        ConstraintLayout emailLoginContainer = (ConstraintLayout) g7.f_2.f(inflate, R.id.emailLoginContainer);
                        if (emailLoginContainer != null) {
                            i = R.id.forgetPasswordButton;
                            TextView forgetPasswordButton = (TextView) g7.f_2.f(inflate, R.id.forgetPasswordButton);
                            if (forgetPasswordButton != null) {
                                i = R.id.highlightLoginTypeViewStub;
                                if (((ViewStub) g7.f_2.f(inflate, R.id.highlightLoginTypeViewStub)) != null) {
                                    i = R.id.loginMainContainer;
                                    ConstraintLayout loginMainContainer = (ConstraintLayout) g7.f_2.f(inflate, R.id.loginMainContainer);
                                    if (loginMainContainer != null) {
                                        i = R.id.logoImage;
                                        if (((ImageView) g7.f_2.f(inflate, R.id.logoImage)) != null) {
                                            i = R.id.passwordEdit;
                                            TextInputEditText passwordEdit = (TextInputEditText) g7.f_2.f(inflate, R.id.passwordEdit);
                                            if (passwordEdit != null) {
                                                i = R.id.passwordTextInput;
                                                if (((TextInputLayout) g7.f_2.f(inflate, R.id.passwordTextInput)) != null) {
                                                    i = R.id.promoteText;
                                                    TextView promoteText = (TextView) g7.f_2.f(inflate, R.id.promoteText);
                                                    if (promoteText != null) {
                                                        i = R.id.toolbar;
                                                        NorsaTixNewToolbar toolbar = (NorsaTixNewToolbar) g7.f_2.f(inflate, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            i = R.id.viewStubContainer;
                                                            if (((FrameLayout) g7.f_2.f(inflate, R.id.viewStubContainer)) != null) {
                                                                // Reached only when all fourteen lookups were
                                                                // non-null. The root is cast to ConstraintLayout, so
                                                                // a layout whose root has another type fails here
                                                                // with ClassCastException.
                                                                return new LoginActivityBinding((ConstraintLayout) inflate, emailEdit, emailLoginButton, emailLoginContainer, forgetPasswordButton, loginMainContainer, passwordEdit, promoteText, toolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here. getResourceName turns the numeric ID left in i into its
        // full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * All five values go straight to the superclass; this class keeps no state of its own.
     */
    public LoginBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
