/*
 * Hands back, through a(), either the activity's ViewModelStore (mode 0) or its default view model
 * creation extras (any other mode). The activity is read on each call, so every call returns its
 * current values.
 */
package app.groupbuy;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;

// Supplies one of two values from the activity, chosen by mode.
public final class GroupbuyTitleAction extends xd.k implements wd.a_2 {
    public final GroupbuyInfoTypeBActivity activity;

    public GroupbuyTitleAction(GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity, int i) {
        super(0);
        mode = i;
        activity = groupbuyInfoTypeBActivity;
    }

    public final int mode;

    @Override
    public final Object a() {
        switch(mode) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
