/*
 * Supplies values for RefundActivity, chosen by index: 0 reads the key_order_id intent extra, 1
 * builds a ViewModelFactory, 2 forwards a back press to backPressedCallback, and any other index
 * finishes the activity.
 */
package refund;

import review.OrderRequestTask;

import tw.com.norsatix.norsatix.refund.RefundActivity;

import viewmodel.ViewModelFactory;

public final class RefundActivityProvider implements wd.a_2 {

    public final int index;

    public final RefundActivity activity;

    public RefundActivityProvider(RefundActivity refundActivity, int i) {
        this.index = i;
        this.activity = refundActivity;
    }

    @Override
    public final Object a() {
        kotlin.reflect.KProperty[] kPropertyArr = RefundActivity.delegatedProperties;
        RefundActivity refundActivity = this.activity;
        switch (this.index) {
            case 0:
                xd.j_2.f("this$0", refundActivity);
                String stringExtra = refundActivity.getIntent().getStringExtra("key_order_id");
                xd.j_2.c(stringExtra);
                return stringExtra;
            case 1:
                // The value of refundActivity.viewModelFactory must be a String; it becomes the
                // first argument, with OrderRequestTask instances 3 and 4 as the other two.
                return new ViewModelFactory((String) refundActivity.viewModelFactory.getValue(), new OrderRequestTask(3), new OrderRequestTask(4));
            case 2:
                xd.j_2.f("this$0", refundActivity);
                refundActivity.backPressedCallback.handleOnBackPressed();
                // Returns Boolean true, unlike the default branch, which returns Unit.
                return true;
            default:
                xd.j_2.f("this$0", refundActivity);
                refundActivity.finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
