/*
 * Binds the shopping search screen: a toolbar, a NorsaTixSearchView and a FrameLayout that hosts
 * the search content, inside a ConstraintLayout root. References are final, and getRoot returns
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

/**
 * Holds the views of shopping_search_activity. Every field is set once in the constructor.
 */
public final class ShoppingSearchActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A plain FrameLayout used as the host; whatever is shown inside it is placed there by the
     * caller.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final NorsaTixSearchView searchView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * The rootView argument is kept in the field root. Each parameter type differs, so the
     * compiler rejects a wrong order.
     */
    public ShoppingSearchActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull NorsaTixSearchView searchView,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.root = rootView;
        this.fragmentContainer = fragmentContainer;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root field as a ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
