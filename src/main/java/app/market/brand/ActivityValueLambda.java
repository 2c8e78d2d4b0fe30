/*
 * Supplies one of two lifecycle values from the brand activity when invoked, with kind choosing
 * which: 0 returns the activity's ViewModelStore, and any other value returns its default
 * ViewModel provider factory.
 */
package app.market.brand;

import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;

import wd.a_2;
import kotlin.jvm.internal.Lambda;

public final class ActivityValueLambda extends Lambda implements a_2 {
    public final int kind;
    public final MarketNewBrandActivity activity;

    public ActivityValueLambda(MarketNewBrandActivity activity, int kind) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}
