/*
 * Supplies the view model store and the default creation extras of the fragment's host activity to
 * ViewModelLazy, so both view models are scoped to the activity and shared with its other
 * fragments. Indexes 0 and 2 return the store; 1 and any other index return the extras.
 * requireActivity throws if the fragment is not attached.
 */
package search;

public final class SearchViewModelLambda extends xd.k implements wd.a_2 {
    public final int index;
    public final ShoppingSearchNoResultFragment fragment;

    public SearchViewModelLambda(ShoppingSearchNoResultFragment shoppingSearchNoResultFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = shoppingSearchNoResultFragment;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
