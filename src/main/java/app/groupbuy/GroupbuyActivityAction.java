/*
 * Callback bound to one group buy info activity, with an integer mode fixed at construction that
 * decides what every later call to a() does.
 */
package app.groupbuy;

import app.product.AppUpgradeCheckTask;
import app.product.GroupBuyViewModel;
import app.util2.ViewUtils;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;

// Mode 0 launches a task in the view model scope and hides the error view; any other mode finishes the activity.
public final class GroupbuyActivityAction implements wd.a_2 {
    public final GroupbuyInfoTypeBActivity activity;

    public GroupbuyActivityAction(GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity, int i) {
        this.activity = groupbuyInfoTypeBActivity;
        this.mode = i;
    }

    public final int mode;

    /**
     * In mode 0 the AppUpgradeCheckTask is built with the activity's current view model, and the
     * error view is hidden right after it is started, not after anything it produces. Both
     * branches return kotlin.Unit.
     */
    @Override
    public final Object a() {
        switch(mode) {
            case 0:
                kotlin.reflect.KProperty[] properties = GroupbuyInfoTypeBActivity.delegatedProperties;
                GroupBuyViewModel viewModel = activity.getViewModel();
                ie.b0_2.q(androidx.lifecycle.y0_2.g(viewModel), null, null, new AppUpgradeCheckTask(viewModel, null, 2), 3);
                ViewUtils.hide(activity.getBinding().errorView);
                break;
            default:
                activity.finish();
        }

        return kotlin.Unit.INSTANCE;
    }
}
