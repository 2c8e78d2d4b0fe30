/*
 * Runs one of three fragment actions on a() and always returns Unit. It opens the newborn discount
 * link from a dialog, sends the user to notification settings when notifications are off, or
 * queues a refund-URL request on the order view model and closes the activity. The fragment is
 * held for the lambda's lifetime, and every branch needs it attached because requireActivity and
 * requireContext throw otherwise.
 */
package app.callback;

import app.actions.LinkRouter;
import app.android.AndroidUtils;
import app.dialog2.GetDiscountNewbornsDialog;
import app.flags.FeatureFlags;
import tw.com.norsatix.norsatix.ec.OrderListActivity;
import app.notification.category.NotificationListFragment;
import app.order2.OrderViewModel;
import app.queue.OneShotValue;
import refund.FillUserInfoFragment;
import config.AppLinks;

public final class UnitActionLambda implements wd.a_2 {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public UnitActionLambda(int i, androidx.fragment.app.Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                LinkRouter.openUrl(((GetDiscountNewbornsDialog) fragment).requireActivity(), AppLinks.newbornDiscountUrl, true, false, null);
                return unit;
            case 1:
                NotificationListFragment listFragment = (NotificationListFragment) fragment;
                if (!listFragment.getNotificationManager().areNotificationsEnabled()) {
                    AndroidUtils.openNotificationSettings(listFragment.requireContext());
                    // shouldCheckPermission is set only when the settings screen was actually
                    // opened, not when notifications are already enabled.
                    listFragment.shouldCheckPermission = true;
                }
                return unit;
            default:
                FillUserInfoFragment fillUserInfoFragment = (FillUserInfoFragment) fragment;
                kotlin.reflect.KProperty[] fillProperties = FillUserInfoFragment.delegatedProperties;
                OrderViewModel orderViewModel = (OrderViewModel) fillUserInfoFragment.orderViewModel.getValue();
                // The global refundRequested flag is set before the request is posted to the view
                // model.
                FeatureFlags.refundRequested = true;
                androidx.lifecycle.MutableLiveData<Object> receiptLiveData = orderViewModel.getReceiptLiveData();
                // For example, an order id of 42 gives the query refund_id=42.
                String query = "refund_id=" + orderViewModel.getOrderId();
                // The triple bundles the order type, the string detail and the query into one
                // value for receiptLiveData observers; setValue must be called on the main thread.
                receiptLiveData.setValue(new OneShotValue(new kotlin.Triple(OrderListActivity.OrderType.NEED_CREATE_REFUND_URL, "detail", query)));
                // setValue delivers to active observers synchronously, so they have already seen
                // the request before the activity finishes.
                fillUserInfoFragment.requireActivity().finish();
                return unit;
        }
    }
}
