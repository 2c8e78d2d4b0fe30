/*
 * Holds the ConstraintLayout root and three text views of force_update_activity. Instances come
 * only from the constructor, which stores views the caller has already found in that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of force_update_activity. Every field is set once in the constructor.
 */
public final class ForceUpdateActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * All three view parameters share the TextView type, so swapping any two still compiles and
     * silently mixes up actionButton, messageText and titleText.
     */
    public ForceUpdateActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionButton, @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
