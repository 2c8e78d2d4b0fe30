package onboarding;

/**
 * Supplies values for the fragment's view model holders. Actions 0, 1 and 2 read from requireActivity(). Any
 * other action returns the fragment itself.
 */
public final class AddBabyStoreProvider extends xd.k implements wd.a_2 {
    public final int action;
    public final OnboardingAddBabyFragment fragment;

    public AddBabyStoreProvider(OnboardingAddBabyFragment onboardingAddBabyFragment, int action) {
        super(0);
        this.action = action;
        this.fragment = onboardingAddBabyFragment;
    }

    @Override
    public final Object a() {
        int action = this.action;
        OnboardingAddBabyFragment host = this.fragment;
        switch (action) {
            case 0:
                return host.requireActivity().getViewModelStore();
            case 1:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return host.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return host;
        }
    }
}
