/*
 * Holds the views of a countdown row: a countdown view and an icon inside the root layout, which
 * getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.TimeCountdownView;

/**
 * Holds the views of all_site_event_countdown_view. Every field is set once in the constructor.
 */
public final class VeldeNorCountdownBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TimeCountdownView countdownView;

    @NonNull
    public final ImageView iconImage;

    /**
     * Set from rootView in the constructor rather than passed in, so it is the same layout that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout containerView;

    public VeldeNorCountdownBinding(@NonNull ConstraintLayout rootView,
            @NonNull TimeCountdownView countdownView, @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.countdownView = countdownView;
        this.iconImage = iconImage;
        this.containerView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
