/*
 * Groups three no-argument actions of the search activity, and kind picks which one a() runs. Kind
 * 0 reads the "keyword" intent extra. Kind 1 runs the activity's back handling and returns true.
 * Any other value shows the history fragment and returns Unit.
 */
package search;

import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

public final class SearchActivityCallback implements wd.a_2 {
    // Selects which of the grouped callbacks runs.
    public final int kind;
    public final ShoppingSearchNewActivity activity;

    public SearchActivityCallback(ShoppingSearchNewActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        ShoppingSearchNewActivity activity = this.activity;
        switch (kind) {
            case 0:
                kotlin.reflect.KProperty[] properties = ShoppingSearchNewActivity.bindingProperties;
                xd.j_2.f("this$0", activity);
                // getStringExtra returns null when the intent carries no "keyword" extra.
                return activity.getIntent().getStringExtra("keyword");
            case 1:
                kotlin.reflect.KProperty[] properties2 = ShoppingSearchNewActivity.bindingProperties;
                xd.j_2.f("this$0", activity);
                activity.handleBack();
                return Boolean.TRUE;
            default:
                kotlin.reflect.KProperty[] properties3 = ShoppingSearchNewActivity.bindingProperties;
                xd.j_2.f("this$0", activity);
                activity.showHistoryFragment();
                return kotlin.Unit.INSTANCE;
        }
    }
}
