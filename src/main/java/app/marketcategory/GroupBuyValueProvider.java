package app.marketcategory;

import wd.a_2;
import kotlin.jvm.internal.Lambda;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListActivity;

/**
 * Same shape as MarketCategoryValueProvider for the group-buy activity. Mode 0 gives the view-model
 * store, any other mode the default creation extras.
 */
public final class GroupBuyValueProvider extends Lambda implements a_2 {
    public final int mode;
    public final MarketCategoryGroupBuyListActivity activity;

    public GroupBuyValueProvider(MarketCategoryGroupBuyListActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
