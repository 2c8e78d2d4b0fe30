/*
 * Function reference whose mode picks what it does with its single argument. Mode 0 treats the
 * receiver as a MarketCategoryViewModel2 and logs a category product click. It then posts the page
 * destination's URL, paired with the view model's trackingSource, to the sort live data. Any other
 * mode takes an ApiDataResult and returns its data.
 */
package app.marketcategory;

import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;
import app.link.PageData;
import app.market2.MarketService;
import app.queue.OneShotValue;
import analytics2.AnalyticsTracker;
import kotlin.Pair;
import kotlin.Unit;
import tw.com.norsatix.norsatix.api.result.ApiDataResult;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import wd.l;

public final class LinkActionHandler extends FunctionReference implements l {

    public final int mode;

    public LinkActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int mode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                PageData page = (PageData) value;
                Intrinsics.checkNotNullParameter("p0", page);
                MarketCategoryViewModel2 viewModel = (MarketCategoryViewModel2) this.receiver;
                viewModel.getClass();
                viewModel.trackingHandler.analyticsTargets.getClass();
                AnalyticsTracker.logCategoryProductClick("go to market");
                // getDestination is cast to LinkV2, so any other destination type throws
                // ClassCastException.
                viewModel.getSortLiveData().k(new OneShotValue(new Pair(((LinkV2) page.getDestination()).url, viewModel.trackingSource)));
                return Unit.INSTANCE;
            }
            default: {
                ApiDataResult result = (ApiDataResult) value;
                Intrinsics.checkNotNullParameter("p0", result);
                ((MarketService) this.receiver).getClass();
                return result.getData();
            }
        }
    }
}
