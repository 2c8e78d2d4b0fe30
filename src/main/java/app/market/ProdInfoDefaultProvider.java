/*
 * Supplies product info from the activity on each invoke call: the primary info for type 0 and the
 * secondary info for any other type. Nothing is cached at construction.
 */
package app.market;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;

public final class ProdInfoDefaultProvider extends Lambda implements Function0 {
    public final int type;
    public final MarketProdInfoActivity activity;

    public ProdInfoDefaultProvider(MarketProdInfoActivity marketProdInfoActivity, int i) {
        super(0);
        this.type = i;
        this.activity = marketProdInfoActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getPrimaryInfo();
            default:
                return this.activity.getSecondaryInfo();
        }
    }
}
