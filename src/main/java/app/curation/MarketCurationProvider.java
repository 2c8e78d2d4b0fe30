/*
 * Returns a value or runs an action for MarketCurationActivity, chosen by the kind fixed at
 * construction. It can return the curation name from the intent, one of two scroll listeners, a
 * tab callback, the title, the tracking item, the page path or the view model factory. It can also
 * start a load or forward an action click to the view model. Each call to a reads the activity's
 * state at that moment, so the results reflect the current intent extras, live data and fields.
 */
package app.curation;

import android.app.Application;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.callback.CoroutineTask;
import cart.AddToCartHandler;
import usecase.GetMarketCategoryInfoUseCase;
import app.fetch.EmptyPayload;
import app.product.query.ProductQueryTask;
import app.support.HashUtils;
import app.sync.AddToCartTask;
import app.sync.FcmTokenTask;
import push.ModifiedSubscribeUseCase;
import tracking.TrackingItem2;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;

public final class MarketCurationProvider implements wd.a_2 {

    public final MarketCurationActivity activity;

    /**
     * Selects the case taken in a; any value other than 0 to 8 falls through to the default scroll
     * listener.
     */
    public final int kind;

    public MarketCurationProvider(MarketCurationActivity marketCurationActivity, int i) {
        this.kind = i;
        this.activity = marketCurationActivity;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        MarketCurationActivity marketCurationActivity = this.activity;
        switch (i) {
            case 0: {
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                xd.j_2.f("this$0", marketCurationActivity);
                // The curation name must be in the launching intent under key_curation_name;
                // getStringExtra returns null when it is missing.
                String stringExtra = marketCurationActivity.getIntent().getStringExtra("key_curation_name");
                xd.j_2.c(stringExtra);
                return stringExtra;
            }
            case 1: {
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                return new ProductListScrollListener(marketCurationActivity);
            }
            case 2: {
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                return new CurationTabCallback(marketCurationActivity);
            }
            case 3: {
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                xd.j_2.f("this$0", marketCurationActivity);
                return marketCurationActivity.getCurationTitle();
            }
            case 4: {
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                CurationViewModel viewModel = marketCurationActivity.getViewModel();
                ((i0_2) viewModel.loadingState.getValue()).k(EmptyPayload.INSTANCE);
                ie.b0_2.q(y0_2.g(viewModel), null, null, new CoroutineTask(viewModel, null, 16), 3);
                return unit;
            }
            case 5: {
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                marketCurationActivity.getViewModel().onActionClicked();
                return unit;
            }
            case 6:
                return MarketCurationActivity.getTrackingItem(marketCurationActivity);
            case 7: {
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                // Reads the path from pathLiveData at call time; a value that has not been set yet
                // comes through as null.
                return HashUtils.joinPath("/market/category/event/", (String) marketCurationActivity.pathLiveData.getValue());
            }
            case 8: {
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                // Brand ids, category ids and sort are optional extras; each is null when the
                // intent lacks it and is passed to the factory as it is.
                String stringExtra2 = marketCurationActivity.getIntent().getStringExtra("key_brand_ids");
                String stringExtra3 = marketCurationActivity.getIntent().getStringExtra("key_category_ids");
                String stringExtra4 = marketCurationActivity.getIntent().getStringExtra("key_sort");
                Application application = marketCurationActivity.getApplication();
                xd.j_2.e("getApplication(...)", application);
                AddToCartHandler addToCartHandler = new AddToCartHandler(application, new AddToCartTask(), 1, false);
                Application application2 = marketCurationActivity.getApplication();
                xd.j_2.e("getApplication(...)", application2);
                String path = (String) marketCurationActivity.pathLiveData.getValue();
                String curationTitle = marketCurationActivity.getCurationTitle();
                // Path, title and tracking item are read once here, so later changes to the live
                // data do not reach the factory through these arguments.
                TrackingItem2 trackingItem = (TrackingItem2) marketCurationActivity.trackingItemLiveData.getValue();
                // The use cases and the add-to-cart handler are created anew on each call, while
                // the tracker is the activity's own curationTracker field.
                return new MarketCurationViewModelFactory(application2, path, curationTitle, stringExtra2, stringExtra3, stringExtra4, trackingItem, new GetMarketCategoryInfoUseCase(7), new GetMarketCategoryInfoUseCase(6), new ProductQueryTask(7), addToCartHandler, new ModifiedSubscribeUseCase(0), new ModifiedSubscribeUseCase(1), new FcmTokenTask(2), marketCurationActivity.curationTracker);
            }
            default: {
                kotlin.reflect.KProperty[] properties = MarketCurationActivity.delegatedProperties;
                return new MarketCurationScrollListener(marketCurationActivity);
            }
        }
    }
}
