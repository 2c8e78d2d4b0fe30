/*
 * Supplies one of a MarketCurationActivity's two adapters by index: 0 returns getCurationAdapter()
 * and any other index getFilterAdapter(), asking the activity again on every call to a().
 */
package app.curation;

import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;

public final class MarketCurationSupplier extends xd.k implements wd.a_2 {
    public final int index;
    public final MarketCurationActivity activity;

    public MarketCurationSupplier(MarketCurationActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                return this.activity.getCurationAdapter();
            default:
                return this.activity.getFilterAdapter();
        }
    }
}
