/*
 * Supplies view-model plumbing to callers of a(), with kind fixed at construction: 0 gives the
 * host activity's view-model store, 1 its default creation extras, and 2 its default view-model
 * factory.
 */
package app.notification.category;

public final class NotificationCategoryLambda extends xd.k implements wd.a_2 {
    public final int kind;
    public final NotificationCategoryFragment fragment;

    public NotificationCategoryLambda(NotificationCategoryFragment notificationCategoryFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = notificationCategoryFragment;
    }

    @Override
    public final Object a() {
        // Kinds 0 to 2 select three different getters on the result of requireActivity(). Any other kind returns
        // the fragment itself.
        switch (this.kind) {
            case 0:
                // requireActivity() throws IllegalStateException when the fragment is not attached
                // to an activity, so kinds 0 to 2 need an attached fragment.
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
