/*
 * Gives typed access to the credit card payment screen's views. The inflate overloads build the
 * view tree from R.layout.activity_credit_card_pay and pass its root to bind. bind searches for 22
 * IDs in a fixed order and stops at the first one it cannot find, reporting that view by its
 * resource name. Fifteen of the found views, plus the root, go to the constructor and become
 * fields; the other seven are only checked for presence. Several fields are named differently from
 * their IDs, so trace a field back to the layout through its R.id, not its name.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.CreditCardNumberEditText;
import tw.com.norsatix.norsatix.view.DividerEditText;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_credit_card_pay. Every field is set once in the constructor.
 */
public final class ActivityCreditCardPayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView apiErrorText;

    @NonNull
    public final CreditCardNumberEditText cardNumberInput;

    @NonNull
    public final NorsaTixTextInputLayout cardNumberTextInputLayout;

    @NonNull
    public final TextInputEditText editCvc;

    @NonNull
    public final NorsaTixTextInputLayout cvcTextInputLayout;

    @NonNull
    public final DividerEditText expiryInput;

    @NonNull
    public final NorsaTixTextInputLayout goodThruTextInputLayout;

    @NonNull
    public final ImageView jcbImage;

    @NonNull
    public final ImageView mastercardImage;

    @NonNull
    public final RadiusCornerTextView payButton;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ImageView visaImage;

    @NonNull
    public final EditText editMonth;

    @NonNull
    public final EditText editYear;

    /**
     * Arguments are matched by position. jcbImage, mastercardImage and visaImage share a type, as
     * do the three NorsaTixTextInputLayouts and editMonth with editYear. Swapping two of these in
     * the call at the end of bind still compiles but wires the wrong view to the field.
     */
    public ActivityCreditCardPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView apiErrorText, @NonNull CreditCardNumberEditText cardNumberInput,
            @NonNull NorsaTixTextInputLayout cardNumberTextInputLayout,
            @NonNull TextInputEditText editCvc,
            @NonNull NorsaTixTextInputLayout cvcTextInputLayout,
            @NonNull DividerEditText expiryInput,
            @NonNull NorsaTixTextInputLayout goodThruTextInputLayout,
            @NonNull ImageView jcbImage, @NonNull ImageView mastercardImage,
            @NonNull RadiusCornerTextView payButton, @NonNull CheckBox checkbox,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull ImageView visaImage,
            @NonNull EditText editMonth,
            @NonNull EditText editYear) {
        this.rootView = rootView;
        this.apiErrorText = apiErrorText;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberTextInputLayout = cardNumberTextInputLayout;
        this.editCvc = editCvc;
        this.cvcTextInputLayout = cvcTextInputLayout;
        this.expiryInput = expiryInput;
        this.goodThruTextInputLayout = goodThruTextInputLayout;
        this.jcbImage = jcbImage;
        this.mastercardImage = mastercardImage;
        this.payButton = payButton;
        this.checkbox = checkbox;
        this.toolbar = toolbar;
        this.visaImage = visaImage;
        this.editMonth = editMonth;
        this.editYear = editYear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditCardPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the layout's root-level layout_ attributes have no parent
        // to build LayoutParams from; callers that need those use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because inflating with it true would return parent instead of
        // the layout's root, which bind needs. parent still supplies LayoutParams here. If
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_credit_card_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if it throws, the root has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCreditCardPayBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that the code after the block can read which
        // lookup failed.
        int id;
        missingId: {
            id = R.id.apiErrorText;
            TextView apiErrorText = ViewBindings.findChildViewById(rootView, id);
            if (apiErrorText == null) {
                break missingId;
            }

            // The view with ID cardNumberEditText is kept in the cardNumberInput field.
            id = R.id.cardNumberEditText;
            CreditCardNumberEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberInput == null) {
                break missingId;
            }

            // cardNumberText is required by the layout but not kept.
            id = R.id.cardNumberText;
            TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberText == null) {
                break missingId;
            }

            id = R.id.cardNumberTextInputLayout;
            NorsaTixTextInputLayout cardNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberTextInputLayout == null) {
                break missingId;
            }

            // creditCardAssociationFlow is required by the layout but not kept.
            id = R.id.creditCardAssociationFlow;
            Flow creditCardAssociationFlow = ViewBindings.findChildViewById(rootView, id);
            if (creditCardAssociationFlow == null) {
                break missingId;
            }

            // creditCardSecurityText is required by the layout but not kept.
            id = R.id.creditCardSecurityText;
            TextView creditCardSecurityText = ViewBindings.findChildViewById(rootView, id);
            if (creditCardSecurityText == null) {
                break missingId;
            }

            // The ID cvcEditText is kept as editCvc.
            id = R.id.cvcEditText;
            TextInputEditText editCvc = ViewBindings.findChildViewById(rootView, id);
            if (editCvc == null) {
                break missingId;
            }

            // cvcPromptImage is required by the layout but not kept.
            id = R.id.cvcPromptImage;
            ImageView cvcPromptImage = ViewBindings.findChildViewById(rootView, id);
            if (cvcPromptImage == null) {
                break missingId;
            }

            // cvcText is required by the layout but not kept.
            id = R.id.cvcText;
            TextView cvcText = ViewBindings.findChildViewById(rootView, id);
            if (cvcText == null) {
                break missingId;
            }

            id = R.id.cvcTextInputLayout;
            NorsaTixTextInputLayout cvcTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cvcTextInputLayout == null) {
                break missingId;
            }

            // The ID goodThruEditText is kept as expiryInput, which is typed as a DividerEditText.
            id = R.id.goodThruEditText;
            DividerEditText expiryInput = ViewBindings.findChildViewById(rootView, id);
            if (expiryInput == null) {
                break missingId;
            }

            // goodThruText is required by the layout but not kept.
            id = R.id.goodThruText;
            TextView goodThruText = ViewBindings.findChildViewById(rootView, id);
            if (goodThruText == null) {
                break missingId;
            }

            id = R.id.goodThruTextInputLayout;
            NorsaTixTextInputLayout goodThruTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodThruTextInputLayout == null) {
                break missingId;
            }

            // guideline is required by the layout but not kept.
            id = R.id.guideline;
            // A Guideline, like the Flow above, is a View subclass, so the same child search can
            // find it.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.jcbImage;
            ImageView jcbImage = ViewBindings.findChildViewById(rootView, id);
            if (jcbImage == null) {
                break missingId;
            }

            id = R.id.mastercardImage;
            ImageView mastercardImage = ViewBindings.findChildViewById(rootView, id);
            if (mastercardImage == null) {
                break missingId;
            }

            id = R.id.payButton;
            RadiusCornerTextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            // The ID saveCardInfoCheckBox is kept in the field named checkbox.
            id = R.id.saveCardInfoCheckBox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.visaImage;
            ImageView visaImage = ViewBindings.findChildViewById(rootView, id);
            if (visaImage == null) {
                break missingId;
            }

            // edit_month and edit_year use underscore IDs, unlike the other IDs here, and become
            // editMonth and editYear.
            id = R.id.edit_month;
            EditText editMonth = ViewBindings.findChildViewById(rootView, id);
            if (editMonth == null) {
                break missingId;
            }

            id = R.id.edit_year;
            EditText editYear = ViewBindings.findChildViewById(rootView, id);
            if (editYear == null) {
                break missingId;
            }

            // This line runs only when all 22 lookups have found a view. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityCreditCardPayBinding((ConstraintLayout) rootView, apiErrorText, cardNumberInput, cardNumberTextInputLayout, editCvc, cvcTextInputLayout, expiryInput, goodThruTextInputLayout, jcbImage, mastercardImage, payButton, checkbox, toolbar, visaImage, editMonth, editYear);
        }
        // Example: if edit_year is absent, the 21 earlier lookups succeed and id still holds
        // R.id.edit_year. getResourceName then returns a package:id/edit_year string, and the
        // exception message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
