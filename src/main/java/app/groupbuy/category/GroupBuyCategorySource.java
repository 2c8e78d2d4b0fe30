package app.groupbuy.category;

import wd.a_2;
import app.kotlin.LambdaBase;

import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity;

/**
 * Mode 0 supplies the activity's view-model store and any other mode its default creation extras.
 * Both are read from the activity on each call.
 */
public final class GroupBuyCategorySource extends LambdaBase implements a_2 {
    public final int mode;
    public final GroupBuyNewCategoryActivity activity;

    public GroupBuyCategorySource(GroupBuyNewCategoryActivity groupBuyNewCategoryActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = groupBuyNewCategoryActivity;
    }

    @Override 
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
