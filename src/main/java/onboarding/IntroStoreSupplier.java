/*
 * Feeds ViewModel lookups for IntroduceFragment by id. Ids 0, 1 and 2 return the host activity's
 * ViewModelStore, default creation extras and default factory, and any other id returns the
 * fragment itself. The activity-backed ids call requireActivity(), which throws if the fragment is
 * not attached.
 */
package onboarding;

import wd.a_2;

import kotlin.jvm.internal.Lambda;

public final class IntroStoreSupplier extends Lambda implements a_2 {
    public final int $storeType;
    public final IntroduceFragment this$0;

    public IntroStoreSupplier(IntroduceFragment introduceFragment, int i) {
        super(0);
        this.$storeType = i;
        this.this$0 = introduceFragment;
    }

    @Override
    public final Object a() {
        switch (this.$storeType) {
            case 0:
                return this.this$0.requireActivity().getViewModelStore();
            case 1:
                return this.this$0.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.this$0.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.this$0;
        }
    }
}
