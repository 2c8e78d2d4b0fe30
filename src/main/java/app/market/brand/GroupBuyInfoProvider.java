package app.market.brand;

import wd.a_2;
import app.kotlin.ArityFunction;

import tw.com.norsatix.norsatix.market.MarketGroupBuyInfoActivity;

/**
 * A zero-argument supplier. Kind 0 returns the activity's view model store, and any other kind
 * returns its default view model creation extras.
 */
public final class GroupBuyInfoProvider extends ArityFunction implements a_2 {

    public final int kind;

    public final MarketGroupBuyInfoActivity activity;

    public GroupBuyInfoProvider(MarketGroupBuyInfoActivity marketGroupBuyInfoActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = marketGroupBuyInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
