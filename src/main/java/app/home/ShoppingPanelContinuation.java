/*
 * Holds the suspended state of NotificationViewModel.fetchBubbleNotification between resumptions;
 * q stores the resumed value and re-enters that method with this same object.
 */
package app.home;

public final class ShoppingPanelContinuation extends pd.c_2 {
    public NotificationViewModel savedOwner;
    public Object result;
    public int label;
    public final NotificationViewModel owner;

    public ShoppingPanelContinuation(NotificationViewModel notificationViewModel, pd.c_2 continuation) {
        super(continuation);
        this.owner = notificationViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entry, so the called method can tell a resumption
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchBubbleNotification(this);
    }
}
