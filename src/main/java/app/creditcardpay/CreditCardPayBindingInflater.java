/*
 * Inflates the credit card payment layout into an ActivityCreditCardPayBinding through the shared
 * INSTANCE. j inflates the layout, then passes the root and each of twenty ids to f_2.f in a fixed
 * order, casting each result and writing the id into i before the call. The first null result
 * falls out of the nesting to the final throw, whose message names the id held in i. Only when all
 * twenty are non-null is the binding built, from the root plus thirteen of the views.
 */
package app.creditcardpay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.databinding.ActivityCreditCardPayBinding;

import com.google.android.material.textfield.TextInputEditText;

import g7.f_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.CreditCardNumberEditText;
import tw.com.norsatix.norsatix.view.DividerEditText;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import wd.l;

import app.kotlin.h_2;
import app.kotlin.j_2;

public final class CreditCardPayBindingInflater extends h_2 implements l {
    /**
     * Created with the binding class, the method name inflate and its JVM descriptor; callers
     * share this single instance instead of constructing their own.
     */
    public static final CreditCardPayBindingInflater INSTANCE = new CreditCardPayBindingInflater(1, ActivityCreditCardPayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityCreditCardPayBinding;", 0);

    public CreditCardPayBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        j_2.f("p0", layoutInflater);
        // No parent is given and attachToRoot is false, so the caller attaches the returned root
        // view itself.
        View viewInflate = layoutInflater.inflate(R.layout.activity_credit_card_pay, (ViewGroup) null, false);
        // i always holds the id currently being checked; the error message at the end reads it, so
        // each assignment must stay just before its lookup.
        int i = R.id.apiErrorText;
        TextView textView = (TextView) f_2.f(viewInflate, R.id.apiErrorText);
        if (textView != null) {
            i = R.id.cardNumberEditText;
            // The number field must be a CreditCardNumberEditText; a non-null view of any other
            // class makes this cast throw ClassCastException rather than the missing-view
            // exception.
            CreditCardNumberEditText creditCardNumberEditText = (CreditCardNumberEditText) f_2.f(viewInflate, R.id.cardNumberEditText);
            if (creditCardNumberEditText != null) {
                i = R.id.cardNumberText;
                // Seven lookups, this one and the association flow, security text, CVC prompt
                // image, CVC label, expiry label and guideline, must succeed but their views are
                // not passed to the binding; taking any of them out of the layout still makes j
                // throw.
                TextView textView2 = (TextView) f_2.f(viewInflate, R.id.cardNumberText);
                if (textView2 != null) {
                    i = R.id.cardNumberTextInputLayout;
                    NorsaTixTextInputLayout norsaTixTextInputLayout = (NorsaTixTextInputLayout) f_2.f(viewInflate, R.id.cardNumberTextInputLayout);
                    if (norsaTixTextInputLayout != null) {
                        i = R.id.creditCardAssociationFlow;
                        Flow flow = (Flow) f_2.f(viewInflate, R.id.creditCardAssociationFlow);
                        if (flow != null) {
                            i = R.id.creditCardSecurityText;
                            TextView textView3 = (TextView) f_2.f(viewInflate, R.id.creditCardSecurityText);
                            if (textView3 != null) {
                                i = R.id.cvcEditText;
                                TextInputEditText textInputEditText = (TextInputEditText) f_2.f(viewInflate, R.id.cvcEditText);
                                if (textInputEditText != null) {
                                    i = R.id.cvcPromptImage;
                                    ImageView imageView = (ImageView) f_2.f(viewInflate, R.id.cvcPromptImage);
                                    if (imageView != null) {
                                        i = R.id.cvcText;
                                        TextView textView4 = (TextView) f_2.f(viewInflate, R.id.cvcText);
                                        if (textView4 != null) {
                                            i = R.id.cvcTextInputLayout;
                                            NorsaTixTextInputLayout norsaTixTextInputLayout2 = (NorsaTixTextInputLayout) f_2.f(viewInflate, R.id.cvcTextInputLayout);
                                            if (norsaTixTextInputLayout2 != null) {
                                                i = R.id.goodThruEditText;
                                                // The expiry field must be a DividerEditText for
                                                // this cast to succeed.
                                                DividerEditText dividerEditText = (DividerEditText) f_2.f(viewInflate, R.id.goodThruEditText);
                                                if (dividerEditText != null) {
                                                    i = R.id.goodThruText;
                                                    TextView textView5 = (TextView) f_2.f(viewInflate, R.id.goodThruText);
                                                    if (textView5 != null) {
                                                        i = R.id.goodThruTextInputLayout;
                                                        NorsaTixTextInputLayout norsaTixTextInputLayout3 = (NorsaTixTextInputLayout) f_2.f(viewInflate, R.id.goodThruTextInputLayout);
                                                        if (norsaTixTextInputLayout3 != null) {
                                                            i = R.id.guideline;
                                                            Guideline guideline = (Guideline) f_2.f(viewInflate, R.id.guideline);
                                                            if (guideline != null) {
                                                                i = R.id.jcbImage;
                                                                ImageView imageView2 = (ImageView) f_2.f(viewInflate, R.id.jcbImage);
                                                                if (imageView2 != null) {
                                                                    i = R.id.mastercardImage;
                                                                    ImageView imageView3 = (ImageView) f_2.f(viewInflate, R.id.mastercardImage);
                                                                    if (imageView3 != null) {
                                                                        i = R.id.payButton;
                                                                        // The pay button is cast to RadiusCornerTextView, so
                                                                        // the layout must declare that class for this id.
                                                                        RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) f_2.f(viewInflate, R.id.payButton);
                                                                        if (radiusCornerTextView != null) {
                                                                            i = R.id.saveCardInfoCheckBox;
                                                                            CheckBox checkBox = (CheckBox) f_2.f(viewInflate, R.id.saveCardInfoCheckBox);
                                                                            if (checkBox != null) {
                                                                                i = R.id.toolbar;
                                                                                NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) f_2.f(viewInflate, R.id.toolbar);
                                                                                if (norsaTixNewToolbar != null) {
                                                                                    i = R.id.visaImage;
                                                                                    ImageView imageView4 = (ImageView) f_2.f(viewInflate, R.id.visaImage);
                                                                                    if (imageView4 != null) {
                                                                                        // Arguments are positional, and several share a
                                                                                        // type: the three NorsaTixTextInputLayouts and the
                                                                                        // jcb, mastercard and visa ImageViews. Swapping two
                                                                                        // of the same type would still compile but bind the
                                                                                        // wrong view, so this order must match the binding's
                                                                                        // constructor.
                                                                                        return new ActivityCreditCardPayBinding((ConstraintLayout) viewInflate, textView, creditCardNumberEditText, norsaTixTextInputLayout, textInputEditText, norsaTixTextInputLayout2, dividerEditText, norsaTixTextInputLayout3, imageView2, imageView3, radiusCornerTextView, checkBox, norsaTixNewToolbar, imageView4);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, e.g. one ending in id/payButton when the
        // pay button is the first null result.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
