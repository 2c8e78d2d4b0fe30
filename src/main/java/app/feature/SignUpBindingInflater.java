/*
 * Turns a LayoutInflater into a SignupActivityBinding for the sign-up screen, and is wrapped as a
 * Kotlin function reference object so it can be passed as a one-argument function. j inflates the
 * signup_activity layout, then looks up each child view in a fixed, nested order. It keeps the id
 * being checked in a local so that the first missing view can be reported by name. The views it
 * finds go to the binding constructor; the first absent one ends the call with an exception
 * instead.
 */
package app.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.SignupActivityBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.HtmlTextView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class SignUpBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements wd.l {
    /**
     * Shared instance; the arguments give arity 1 (one LayoutInflater in), the owning
     * SignupActivityBinding class, and the name and signature of the inflate method this reference
     * reports.
     */
    public static final SignUpBindingInflater INSTANCE = new SignUpBindingInflater(1, SignupActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/SignupActivityBinding;", 0);

    public SignUpBindingInflater(int i, Class cls, String str, String str2, int i10) {
        super(i, cls, str, str2, i10);
    }

    @Override
    public final Object j(Object obj) {
        View inflate;
        LayoutInflater inflater = (LayoutInflater) obj;
        // Inflates with a null parent and attachToRoot false, so the root comes back detached and
        // its layout_* attributes are not resolved against any container; the caller decides where
        // it goes.
        inflate = inflater.inflate(R.layout.signup_activity, null, false);
        // i is set to each id just before that id's lookup, so when a check fails it still holds
        // the id of the first missing view; the checks stop at the first null.
        int i = R.id.accountTextInput;
        // The text input layouts and the logo image are only checked for presence; they are not
        // passed to the binding.
        if (((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.accountTextInput)) != null) {
            i = R.id.confirmPasswordTextInput;
            if (((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.confirmPasswordTextInput)) != null) {
                i = R.id.emailEdit;
                TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.emailEdit);
                if (textInputEditText != null) {
                    i = R.id.logoImage;
                    if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.logoImage)) != null) {
                        i = R.id.nickNameEdit;
                        TextInputEditText textInputEditText2 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.nickNameEdit);
                        if (textInputEditText2 != null) {
                            i = R.id.nickNameText;
                            if (((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.nickNameText)) != null) {
                                i = R.id.passwordEdit;
                                TextInputEditText textInputEditText3 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.passwordEdit);
                                if (textInputEditText3 != null) {
                                    i = R.id.passwordTextInput;
                                    if (((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.passwordTextInput)) != null) {
                                        i = R.id.registerButton;
                                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.registerButton);
                                        if (textView != null) {
                                            i = R.id.toolbar;
                                            NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                            if (norsaTixNewToolbar != null) {
                                                i = R.id.verifyPasswordEdit;
                                                TextInputEditText textInputEditText4 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.verifyPasswordEdit);
                                                if (textInputEditText4 != null) {
                                                    i = R.id.watchUseTermButton;
                                                    HtmlTextView htmlTextView = (HtmlTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.watchUseTermButton);
                                                    if (htmlTextView != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // root is cast to ConstraintLayout, so a different
                                                        // root type in the layout would fail here with a
                                                        // ClassCastException.
                                                        return new SignupActivityBinding((ConstraintLayout) inflate, textInputEditText, textInputEditText2, textInputEditText3, textView, norsaTixNewToolbar, textInputEditText4, htmlTextView);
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
        // Example: if emailEdit is absent, i still holds R.id.emailEdit and the message ends with
        // that id's full resource name, so it names the missing view instead of giving a bare
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
