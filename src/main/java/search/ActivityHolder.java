package search;

import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

public final class ActivityHolder {
    public final ShoppingSearchNewActivity activity;

    public ActivityHolder(ShoppingSearchNewActivity shoppingSearchNewActivity) {
        this.activity = shoppingSearchNewActivity;
    }
}
