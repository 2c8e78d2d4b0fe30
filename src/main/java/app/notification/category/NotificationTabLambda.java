package app.notification.category;

public final class NotificationTabLambda extends xd.k implements wd.a_2 {
    public final int kind;
    public final NotificationListFragment fragment;

    public NotificationTabLambda(NotificationListFragment notificationListFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = notificationListFragment;
    }

    @Override
    public final Object a() {
        // Kind 0 selects m() on the result of requireActivity(); every other kind falls to the default branch
        // and selects h().
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
