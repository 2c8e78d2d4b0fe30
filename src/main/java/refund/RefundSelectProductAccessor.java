/*
 * Supplies values for the lazy view models of RefundSelectProductFragment, choosing what to return
 * by mode on each call to a().
 */
package refund;

/**
 * Modes 0 to 2 read values from requireActivity() for the stateViewModel lazy. Any other mode returns the
 * fragment itself.
 */
public final class RefundSelectProductAccessor extends xd.k implements wd.a_2 {
    public final int mode;
    public final RefundSelectProductFragment fragment;

    public RefundSelectProductAccessor(RefundSelectProductFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        // Modes 0 to 2 call requireActivity, which throws if the fragment is not attached to an
        // activity. Mode 3 feeds ownerLazy in the fragment.
        switch (this.mode) {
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
