/*
 * Supplies values from a ShoppingSearchNewActivity on demand, with the mode fixed at construction
 * choosing what invoke returns. Modes 0 and 2 give the activity's ViewModelStore, and every other
 * mode gives its default view model creation extras.
 */
package search;

import wd.a_2;
import kotlin.jvm.internal.Lambda;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

public final class ActivityValueSupplier extends Lambda implements a_2 {
    public final int mode;
    public final ShoppingSearchNewActivity activity;

    public ActivityValueSupplier(ShoppingSearchNewActivity shoppingSearchNewActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = shoppingSearchNewActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
