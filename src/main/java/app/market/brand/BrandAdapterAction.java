/*
 * Logs a product-item click to analytics for a MarketBrandAdapter when invoked. Kind 0 logs an
 * add-to-cart click, any other kind logs an add-to-wishlist click, and both return Unit.
 */
package app.market.brand;

import analytics2.AnalyticsTracker;
import kotlin.Unit;
import wd.a_2;

import tw.com.norsatix.norsatix.market.MarketBrandAdapter;

public final class BrandAdapterAction implements a_2 {

    public final int kind;

    public final MarketBrandAdapter adapter;

    public BrandAdapterAction(MarketBrandAdapter marketBrandAdapter, int i) {
        this.kind = i;
        this.adapter = marketBrandAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MarketBrandAdapter this$0 = this.adapter;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException when trackingHandler is null, so a null
                // handler stops the call before anything is logged.
                this$0.trackingHandler.getClass();
                AnalyticsTracker.logProductItemClick("add to cart");
                return unit;
            default:
                this$0.trackingHandler.getClass();
                AnalyticsTracker.logProductItemClick("add to wishlist");
                return unit;
        }
    }
}
