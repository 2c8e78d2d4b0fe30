/*
 * Holds three views under a ConstraintLayout root: two nested ConstraintLayouts, dismissArea and
 * bubbleTarget, and an oval-shaped text view for the description. All are supplied to the
 * constructor already found.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.OvalTextView;

/**
 * Holds the views of bubble_tips. Every field is set once in the constructor.
 */
public final class BubbleTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A separate ConstraintLayout from the root, so listeners attached here apply only to that
     * area.
     */
    @NonNull
    public final ConstraintLayout dismissArea;

    @NonNull
    public final ConstraintLayout bubbleTarget;

    @NonNull
    public final OvalTextView description;

    /**
     * Stores the arguments as given; dismissArea and bubbleTarget share a type, so swapping them
     * at the call site would not be caught.
     */
    public BubbleTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dismissArea, @NonNull ConstraintLayout bubbleTarget,
            @NonNull OvalTextView description) {
        this.rootView = rootView;
        this.dismissArea = dismissArea;
        this.bubbleTarget = bubbleTarget;
        this.description = description;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
