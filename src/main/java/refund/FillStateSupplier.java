package refund;

/**
 * Index 0, 1 and 2 return values from requireActivity() and serve as store, extras and factory producers; any
 * other index returns the fragment.
 */
public final class FillStateSupplier extends xd.k implements wd.a_2 {

    public final int index;

    public final FillUserInfoFragment fragment;

    public FillStateSupplier(FillUserInfoFragment fillUserInfoFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fillUserInfoFragment;
    }

    @Override
    public final Object a() {
        switch (this.index) {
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
