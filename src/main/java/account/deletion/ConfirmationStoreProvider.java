package account.deletion;

/**
 * Producers for the shared FeaturedViewModel, all read from requireActivity(). Type 0 gives the store, type 1
 * the extras, and any other type the factory.
 */
public final class ConfirmationStoreProvider extends xd.k implements wd.a_2 {
    public final int type;
    public final AccountDeletionConfirmationFragment fragment;

    public ConfirmationStoreProvider(AccountDeletionConfirmationFragment accountDeletionConfirmationFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = accountDeletionConfirmationFragment;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
