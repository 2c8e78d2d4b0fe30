/*
 * Runs one of the two BridgePageDialog actions set up by ProdInfoActions type 24. Type 0 reloads
 * the view model and hides the frame container that type 24 showed, and any other type finishes
 * the activity.
 */
package app.market;

import app.util2.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;

public final class ProdInfoSupplier implements wd.a_2 {
    public final int type;
    public final MarketProdInfoActivity unaryPlus;

    public ProdInfoSupplier(MarketProdInfoActivity marketProdInfoActivity, int i) {
        this.type = i;
        this.unaryPlus = marketProdInfoActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MarketProdInfoActivity marketProdInfoActivity = this.unaryPlus;
        switch (i) {
            case 0:
                // The reload is requested before the container is hidden, and both happen on the
                // same call.
                marketProdInfoActivity.getViewModel().reload();
                ViewUtils.makeGone(marketProdInfoActivity.getBinding().frameContainer);
                return unit;
            default:
                marketProdInfoActivity.finish();
                return unit;
        }
    }
}
