/*
 * Holds two TextViews, tvEighteen and tvReturn, under a ConstraintLayout root. The constructor
 * fills all three fields from views the caller has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of bridge_page. Every field is set once in the constructor.
 */
public final class BridgePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEighteen;

    @NonNull
    public final TextView tvReturn;

    /**
     * Stores the arguments unchanged, with no checks.
     */
    public BridgePageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEighteen,
            @NonNull TextView tvReturn) {
        this.rootView = rootView;
        this.tvEighteen = tvEighteen;
        this.tvReturn = tvReturn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor.
        return rootView;
    }
}
