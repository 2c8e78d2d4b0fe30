/*
 * Lazily supplies values for view model lookup from a ShoppingSearchResultFragment. Mode 0 gives
 * the host activity's ViewModelStore, mode 1 gives its default creation extras, and any other mode
 * gives the fragment itself. requireActivity throws if modes 0 or 1 are invoked before the
 * fragment is attached.
 */
package search;

import wd.a_2;
import kotlin.jvm.internal.Lambda;

public final class FragmentValueSupplier extends Lambda implements a_2 {
    public final int mode;
    public final ShoppingSearchResultFragment fragment;

    public FragmentValueSupplier(ShoppingSearchResultFragment shoppingSearchResultFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = shoppingSearchResultFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment;
        }
    }
}
