package app.main;

/**
 * Kinds 0 and 1 read m() and h() from requireActivity(). Any other kind returns the owning fragment itself.
 */
public final class FragmentAccessor extends xd.k implements wd.a_2 {

    public final int kind;
    public final MainTabsFragment owner;

    public FragmentAccessor(MainTabsFragment mainTabsFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = mainTabsFragment;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner;
        }
    }
}
