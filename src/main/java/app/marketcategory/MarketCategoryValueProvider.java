package app.marketcategory;

import wd.a_2;
import kotlin.jvm.internal.Lambda;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;

/**
 * a_2 with no arguments. Mode 0 returns the activity's view-model store, any other mode its
 * default creation extras, read again on every call.
 */
public final class MarketCategoryValueProvider extends Lambda implements a_2 {
    public final int mode;
    public final MarketCategoryActivity activity;

    public MarketCategoryValueProvider(MarketCategoryActivity activity, int mode) {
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
