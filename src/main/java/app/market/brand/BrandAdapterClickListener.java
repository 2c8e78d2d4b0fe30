/*
 * Forwards a tap to one of the MarketBrandAdapter's callback functions, chosen by kind. Kind 0
 * runs the product action dialog callback, 1 the header sold-count callback, 2 and 3 the same
 * header rating callback, and any other value the group-buy "more" callback.
 */
package app.market.brand;

import android.view.View;

import app.kotlin.NullChecks;

import tw.com.norsatix.norsatix.market.MarketBrandAdapter;

public final class BrandAdapterClickListener implements View.OnClickListener {

    public final int kind;

    public final MarketBrandAdapter adapter;

    public BrandAdapterClickListener(MarketBrandAdapter marketBrandAdapter, int i) {
        this.kind = i;
        this.adapter = marketBrandAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // This branch has no explicit check on the adapter; a null adapter fails with
                // NullPointerException when the field is read.
                this.adapter.productActionDialogClickListener.invoke();
                return;
            case 1:
                MarketBrandAdapter this$0 = this.adapter;
                // checkParameterNotNull rejects a null adapter before its callback is read; kinds
                // 2 and up make the same check.
                NullChecks.checkParameterNotNull("this$0", this$0);
                this$0.brandHeaderSoldCountClickListener.invoke();
                return;
            case 2:
                MarketBrandAdapter this$02 = this.adapter;
                NullChecks.checkParameterNotNull("this$0", this$02);
                this$02.brandHeaderRatingClickListener.invoke();
                return;
            case 3:
                MarketBrandAdapter this$03 = this.adapter;
                NullChecks.checkParameterNotNull("this$0", this$03);
                this$03.brandHeaderRatingClickListener.invoke();
                return;
            default:
                MarketBrandAdapter this$04 = this.adapter;
                NullChecks.checkParameterNotNull("this$0", this$04);
                this$04.groupBuyInfoMoreGroupBuyClickListener.invoke();
                return;
        }
    }
}
