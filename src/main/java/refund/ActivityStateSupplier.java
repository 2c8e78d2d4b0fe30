/*
 * Supplies a RefundActivity's ViewModel state on demand: index 0 returns its ViewModelStore, and
 * any other index returns its default ViewModel creation extras.
 */
package refund;

import tw.com.norsatix.norsatix.refund.RefundActivity;

public final class ActivityStateSupplier extends xd.k implements wd.a_2 {

    public final int index;

    public final RefundActivity activity;

    public ActivityStateSupplier(RefundActivity refundActivity, int i) {
        super(0);
        this.index = i;
        this.activity = refundActivity;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
