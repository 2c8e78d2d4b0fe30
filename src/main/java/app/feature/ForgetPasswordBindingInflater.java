/*
 * Builds the view binding for the forgot-password screen. INFLATOR is a function reference to the
 * binding's inflate method. invoke inflates the layout, checks that each required child view
 * exists, and wraps the root and three of those views in a ForgetPasswordActivityBinding.
 */
package app.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ForgetPasswordActivityBinding;
import wd.l;
import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import app.viewbinding.ViewFinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class ForgetPasswordBindingInflater extends FunctionReference implements l {
    public static final ForgetPasswordBindingInflater INFLATOR = new ForgetPasswordBindingInflater(1, ForgetPasswordActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ForgetPasswordActivityBinding;", 0);

    public ForgetPasswordBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.f("p0", layoutInflater);
        // The layout is inflated with a null parent and attachToRoot false, so the caller decides
        // where the root goes; that root is cast to ConstraintLayout when the binding is built.
        View view = layoutInflater.inflate(R.layout.forget_password_activity, (ViewGroup) null, false);
        // i holds the id currently being checked, so a failed lookup falls through carrying the id
        // of the first missing view; for example, R.id.resetText if that is the only view absent.
        int i = R.id.accountTextInput;
        // accountTextInput, resetText and resetWordingText are only checked for presence; the
        // binding keeps emailEdit, sendVerifyEmailButton and toolbar.
        if (((TextInputLayout) ViewFinder.findChildView(view, R.id.accountTextInput)) != null) {
            i = R.id.emailEdit;
            TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildView(view, R.id.emailEdit);
            if (textInputEditText != null) {
                i = R.id.resetText;
                if (((TextView) ViewFinder.findChildView(view, R.id.resetText)) != null) {
                    i = R.id.resetWordingText;
                    if (((TextView) ViewFinder.findChildView(view, R.id.resetWordingText)) != null) {
                        i = R.id.sendVerifyEmailButton;
                        TextView textView = (TextView) ViewFinder.findChildView(view, R.id.sendVerifyEmailButton);
                        if (textView != null) {
                            i = R.id.toolbar;
                            NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) ViewFinder.findChildView(view, R.id.toolbar);
                            if (norsaTixNewToolbar != null) {
                                return new ForgetPasswordActivityBinding((ConstraintLayout) view, textInputEditText, textView, norsaTixNewToolbar);
                            }
                        }
                    }
                }
            }
        }
        // Any missing required view ends here, with its resource name placed after "Missing
        // required view with ID: " in the NullPointerException.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
