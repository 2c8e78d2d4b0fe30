/*
 * Wraps an already-inflated select-baby-age layout, whose root must be a ConstraintLayout, in an
 * object with typed references to its child views. The layout has six age or pregnancy choice
 * buttons, their six matching ConstraintLayout Groups, a confirm button and a skip button. The
 * static bind looks each child up by resource id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. It calls the constructor only
 * when all fourteen lookups succeed. No inflate method is defined here, so the caller inflates the
 * layout and passes in its root.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of select_baby_age_fragment. Every field is set once in the constructor.
 */
public final class SelectBabyAgeFragmentBinding implements ViewBinding {
    /**
     * The layout root itself; getRoot returns it, and bind fills it by casting the view it was
     * given, not by looking it up.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each age button is stored beside a Group field; a ConstraintLayout Group holds no children
     * of its own and applies its visibility and elevation to the views it references.
     */
    @NonNull
    public final TextView age0To3MonthButton;

    @NonNull
    public final Group age0To3MonthGroup;

    @NonNull
    public final TextView age1To3YearButton;

    @NonNull
    public final Group age1To3YearGroup;

    @NonNull
    public final TextView age3To6MonthButton;

    @NonNull
    public final Group age3To6MonthGroup;

    @NonNull
    public final TextView age6To12MonthButton;

    @NonNull
    public final Group age6To12MonthGroup;

    @NonNull
    public final TextView ageAbove3YearButton;

    @NonNull
    public final Group ageAbove3YearGroup;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView pregnancyButton;

    @NonNull
    public final Group pregnancyGroup;

    @NonNull
    public final TextView skipButton;

    public SelectBabyAgeFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView age0To3MonthButton, @NonNull Group age0To3MonthGroup,
            @NonNull TextView age1To3YearButton, @NonNull Group age1To3YearGroup,
            @NonNull TextView age3To6MonthButton, @NonNull Group age3To6MonthGroup,
            @NonNull TextView age6To12MonthButton, @NonNull Group age6To12MonthGroup,
            @NonNull TextView ageAbove3YearButton, @NonNull Group ageAbove3YearGroup,
            @NonNull TextView confirmButton, @NonNull TextView pregnancyButton,
            @NonNull Group pregnancyGroup, @NonNull TextView skipButton) {
        this.rootView = rootView;
        this.age0To3MonthButton = age0To3MonthButton;
        this.age0To3MonthGroup = age0To3MonthGroup;
        this.age1To3YearButton = age1To3YearButton;
        this.age1To3YearGroup = age1To3YearGroup;
        this.age3To6MonthButton = age3To6MonthButton;
        this.age3To6MonthGroup = age3To6MonthGroup;
        this.age6To12MonthButton = age6To12MonthButton;
        this.age6To12MonthGroup = age6To12MonthGroup;
        this.ageAbove3YearButton = ageAbove3YearButton;
        this.ageAbove3YearGroup = ageAbove3YearGroup;
        this.confirmButton = confirmButton;
        this.pregnancyButton = pregnancyButton;
        this.pregnancyGroup = pregnancyGroup;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectBabyAgeFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so after a break it is exactly the id that
        // was missing, and the code after the block turns it into a name.
        int id;
        // Each break leaves this labeled block early and skips the return, so control falls
        // through to the throw; for example, if confirmButton is absent, the first ten lookups
        // pass, id becomes R.id.confirmButton, and the message names that id.
        missingId: {
            id = R.id.age0To3MonthButton;
            TextView age0To3MonthButton = ViewBindings.findChildViewById(rootView, id);
            if (age0To3MonthButton == null) {
                break missingId;
            }

            id = R.id.age0To3MonthGroup;
            Group age0To3MonthGroup = ViewBindings.findChildViewById(rootView, id);
            if (age0To3MonthGroup == null) {
                break missingId;
            }

            id = R.id.age1To3YearButton;
            TextView age1To3YearButton = ViewBindings.findChildViewById(rootView, id);
            if (age1To3YearButton == null) {
                break missingId;
            }

            id = R.id.age1To3YearGroup;
            Group age1To3YearGroup = ViewBindings.findChildViewById(rootView, id);
            if (age1To3YearGroup == null) {
                break missingId;
            }

            id = R.id.age3To6MonthButton;
            TextView age3To6MonthButton = ViewBindings.findChildViewById(rootView, id);
            if (age3To6MonthButton == null) {
                break missingId;
            }

            id = R.id.age3To6MonthGroup;
            Group age3To6MonthGroup = ViewBindings.findChildViewById(rootView, id);
            if (age3To6MonthGroup == null) {
                break missingId;
            }

            id = R.id.age6To12MonthButton;
            TextView age6To12MonthButton = ViewBindings.findChildViewById(rootView, id);
            if (age6To12MonthButton == null) {
                break missingId;
            }

            id = R.id.age6To12MonthGroup;
            Group age6To12MonthGroup = ViewBindings.findChildViewById(rootView, id);
            if (age6To12MonthGroup == null) {
                break missingId;
            }

            id = R.id.ageAbove3YearButton;
            TextView ageAbove3YearButton = ViewBindings.findChildViewById(rootView, id);
            if (ageAbove3YearButton == null) {
                break missingId;
            }

            id = R.id.ageAbove3YearGroup;
            Group ageAbove3YearGroup = ViewBindings.findChildViewById(rootView, id);
            if (ageAbove3YearGroup == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.pregnancyButton;
            TextView pregnancyButton = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyButton == null) {
                break missingId;
            }

            id = R.id.pregnancyGroup;
            Group pregnancyGroup = ViewBindings.findChildViewById(rootView, id);
            if (pregnancyGroup == null) {
                break missingId;
            }

            id = R.id.skipButton;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order; the cast throws
            // ClassCastException if the root is not a ConstraintLayout, and that happens only
            // after all fourteen lookups have passed.
            return new SelectBabyAgeFragmentBinding((ConstraintLayout) rootView, age0To3MonthButton, age0To3MonthGroup, age1To3YearButton, age1To3YearGroup, age3To6MonthButton, age3To6MonthGroup, age6To12MonthButton, age6To12MonthGroup, ageAbove3YearButton, ageAbove3YearGroup, confirmButton, pregnancyButton, pregnancyGroup, skipButton);
        }
        // The label and this local share the name missingId, which Java allows because labels and
        // variables live in separate namespaces; getResourceName yields the package:type/entry
        // form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so any code that catches this
        // failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
