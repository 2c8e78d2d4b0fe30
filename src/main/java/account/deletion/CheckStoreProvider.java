package account.deletion;

/**
 * Types 0 to 2 give the store, extras and factory from requireActivity() for the shared view model. Any higher
 * type gives this fragment itself, which serves as owner of the check view model.
 */
public final class CheckStoreProvider extends xd.k implements wd.a_2 {
    public final int type;
    public final AccountDeletionCheckFragment fragment;

    public CheckStoreProvider(AccountDeletionCheckFragment accountDeletionCheckFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = accountDeletionCheckFragment;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
