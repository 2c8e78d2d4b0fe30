package app.mall.menu;

/**
 * Supplier picked by case id: 0 yields the view-model store, 1 the creation extras, and any other id the factory of requireActivity().
 * The fragment relies on ids 0, 1 and 2.
 */
public final class ShoppingBranchProviderFunction extends xd.k implements wd.a_2 {
    public final int $case_id;
    public final ShoppingBranchMenuFragment $tmp0_rcvr;

    public ShoppingBranchProviderFunction(ShoppingBranchMenuFragment shoppingBranchMenuFragment, int i) {
        super(0);
        this.$case_id = i;
        this.$tmp0_rcvr = shoppingBranchMenuFragment;
    }

    @Override
    public final Object a() {
        switch (this.$case_id) {
            case 0:
                return this.$tmp0_rcvr.requireActivity().getViewModelStore();
            case 1:
                return this.$tmp0_rcvr.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.$tmp0_rcvr.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
