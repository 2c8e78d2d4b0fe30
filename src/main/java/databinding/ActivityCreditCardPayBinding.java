/*
 * Wraps the view tree of a card payment screen: a root ConstraintLayout plus references to the
 * card number, expiry and CVV inputs with their input layouts, the card brand images, the
 * save-card check box, the pay button, the error text and the toolbar. Callers build it by passing
 * every view to the constructor, then read the public final fields directly. getRoot hands back
 * the top of the tree so it can serve as the screen's content view.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.CreditCardNumberEditText;
import tw.com.norsatix.norsatix.view.DividerEditText;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_credit_card_pay. Every field is set once in the constructor.
 */
public final class ActivityCreditCardPayBinding implements ViewBinding {
    /**
     * Top of the tree returned by getRoot; rootLayout points to this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView apiErrorText;

    /**
     * Each input below is paired with a layout field of the same stem, except two: the CVV field's
     * layout is named cvc, and the expiry field's layout is named goodThru.
     */
    @NonNull
    public final CreditCardNumberEditText cardNumberInput;

    @NonNull
    public final NorsaTixTextInputLayout cardNumberTextInputLayout;

    @NonNull
    public final TextInputEditText cvvInput;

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
    public final CheckBox saveCardCheckBox;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ImageView visaImage;

    /**
     * Second name for the root. It takes no constructor argument of its own because the
     * constructor assigns rootView to it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityCreditCardPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView apiErrorText, @NonNull CreditCardNumberEditText cardNumberInput,
            @NonNull NorsaTixTextInputLayout cardNumberTextInputLayout,
            @NonNull TextInputEditText cvvInput,
            @NonNull NorsaTixTextInputLayout cvcTextInputLayout,
            @NonNull DividerEditText expiryInput,
            @NonNull NorsaTixTextInputLayout goodThruTextInputLayout,
            @NonNull ImageView jcbImage, @NonNull ImageView mastercardImage,
            @NonNull RadiusCornerTextView payButton, @NonNull CheckBox saveCardCheckBox,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull ImageView visaImage) {
        this.rootView = rootView;
        this.apiErrorText = apiErrorText;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberTextInputLayout = cardNumberTextInputLayout;
        this.cvvInput = cvvInput;
        this.cvcTextInputLayout = cvcTextInputLayout;
        this.expiryInput = expiryInput;
        this.goodThruTextInputLayout = goodThruTextInputLayout;
        this.jcbImage = jcbImage;
        this.mastercardImage = mastercardImage;
        this.payButton = payButton;
        this.saveCardCheckBox = saveCardCheckBox;
        this.toolbar = toolbar;
        this.visaImage = visaImage;
        // Assigned from rootView, so rootLayout and getRoot refer to one and the same layout for
        // the life of the binding.
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
