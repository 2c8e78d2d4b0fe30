package app.order2;

import pd.c_2;

/**
 * Keeps the state of one suspended OrderViewModel.loadOrders call for owner.
 */
public final class RefundContinuation extends c_2 {

    public final OrderViewModel owner;

    public OrderViewModel state;

    public Object result;

    public int suspendFlags;

    public RefundContinuation(OrderViewModel owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed value, marks the call as resumed and re-enters loadOrders.
    @Override // pd.c_2
    public final Object q(Object result) {
        this.result = result;
        // Only the sign bit is set, and the lower bits of suspendFlags are kept.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.loadOrders(this);
    }
}
