/*
 * Keeps final references to the views of a panel rooted in a ConstraintLayout: a done button, a
 * bank text, and two LinearLayout containers, one for payment content and one for installment
 * content. The constructor only copies its six arguments, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

/**
 * Holds the views of payment_bottom_sheet. Every field is set once in the constructor.
 */
public final class InstallmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadiusCornerTextView doneButton;

    @NonNull
    public final LinearLayout installmentContainer;

    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
     * references in one call.
     */
    @NonNull
    public final Group installmentGroup;

    @NonNull
    public final TextView bankText;

    @NonNull
    public final LinearLayout paymentContainer;

    public InstallmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusCornerTextView doneButton, @NonNull LinearLayout installmentContainer,
            @NonNull Group installmentGroup, @NonNull TextView bankText,
            @NonNull LinearLayout paymentContainer) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.installmentContainer = installmentContainer;
        this.installmentGroup = installmentGroup;
        this.bankText = bankText;
        this.paymentContainer = paymentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
