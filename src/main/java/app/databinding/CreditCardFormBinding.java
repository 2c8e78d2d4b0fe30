/*
 * Gathers the views of a card-entry form with a ConstraintLayout root: a title, a card-number
 * field with its input layout, a name field, an expiry input layout, a CVV field with its layout,
 * three icons, a submit button, a save checkbox and a toolbar. The constructor only copies its
 * fourteen arguments into final fields, so the references never change once built, and getRoot
 * returns the ConstraintLayout. Nothing in this class formats, validates or reads the entered
 * values; it only exposes the views for the screen code to wire up.
 */
package app.databinding;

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

public final class CreditCardFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * The number field has its own custom edit-text type while the name field is a plain material
     * TextInputEditText; the holder treats both alike and adds no input behavior.
     */
    @NonNull
    public final CreditCardNumberEditText cardNumberInput;

    @NonNull
    public final NorsaTixTextInputLayout cardNumberLayout;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final NorsaTixTextInputLayout expiryLayout;

    @NonNull
    public final DividerEditText cvvInput;

    @NonNull
    public final NorsaTixTextInputLayout cvvLayout;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final ImageView brandIcon;

    @NonNull
    public final RadiusCornerTextView submitButton;

    @NonNull
    public final CheckBox saveCheckBox;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ImageView helpIcon;

    /**
     * Arguments are positional and several share a type (three input layouts, three ImageViews),
     * so swapping two of the same type still compiles but wires the wrong views to the fields.
     */
    public CreditCardFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull CreditCardNumberEditText cardNumberInput,
            @NonNull NorsaTixTextInputLayout cardNumberLayout,
            @NonNull TextInputEditText nameInput,
            @NonNull NorsaTixTextInputLayout expiryLayout,
            @NonNull DividerEditText cvvInput,
            @NonNull NorsaTixTextInputLayout cvvLayout,
            @NonNull ImageView cardIcon, @NonNull ImageView brandIcon,
            @NonNull RadiusCornerTextView submitButton, @NonNull CheckBox saveCheckBox,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull ImageView helpIcon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberLayout = cardNumberLayout;
        this.nameInput = nameInput;
        this.expiryLayout = expiryLayout;
        this.cvvInput = cvvInput;
        this.cvvLayout = cvvLayout;
        this.cardIcon = cardIcon;
        this.brandIcon = brandIcon;
        this.submitButton = submitButton;
        this.saveCheckBox = saveCheckBox;
        this.toolbar = toolbar;
        this.helpIcon = helpIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
