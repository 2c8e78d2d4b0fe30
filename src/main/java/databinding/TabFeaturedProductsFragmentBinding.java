/*
 * Holds a ConstraintLayout root with a toolbar and a FragmentContainerView, all stored as given to
 * the constructor. A FragmentContainerView hosts fragments, so a child fragment is placed into
 * fragmentContainerView. getRoot returns the root to serve as the screen's view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of tab_featured_products_fragment. Every field is set once in the constructor.
 */
public final class TabFeaturedProductsFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public TabFeaturedProductsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
