/*
 * Routes filter and progress callbacks from the market screens into their view models. Item
 * selection either applies a variant filter or requests subcategory items. A sort change stores
 * the new sort type, pushes a loading state and launches a reload coroutine. Page progress writes
 * the value into a state flow. Kind 13 targets the new-brand activity, and every other kind is
 * treated as the category activity.
 */
package app.measurement;

import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;

import app.brand.MarketBrandViewModel;
import app.brand.MarketCoroutine;
import app.fetch.LoadingState;
import app.kotlin.NullChecks;
import app.marketcategory.MarketCategoryViewModel2;
import app.queue.OneShotValue;
import app.search2.FilterCallback;
import app.search2.RecommendType;
import app.webbridge.ProgressListener;
import dispatch.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.reflect.KProperty;

/**
 * One class behind two callback interfaces. kind picks the branch in
 * onItemSelected and onSortChanged, and target holds whatever each callback casts it to. A
 * callback is usable only when target has the matching type.
 */
public class CompositeHandler implements ProgressListener, FilterCallback {
    /**
     * Only 13 is tested. Any other value selects the category-activity branch, so a mismatched
     * target fails with ClassCastException.
     */
    public final int kind;
    /**
     * Not final, so the target object can be replaced after construction.
     */
    public Object target;

    @Override
    public void onItemSelected(String str) {
        int i = this.kind;
        // A null id fails this check before either branch runs.
        NullChecks.checkParameter("id", str);
        switch (i) {
            case 13:
                MarketNewBrandActivity marketNewBrandActivity = (MarketNewBrandActivity) this.target;
                KProperty[] propertyRefs = MarketNewBrandActivity.delegatedProperties;
                marketNewBrandActivity.getViewModel().applyVariantFilter(str);
                return;
            default:
                MarketCategoryActivity marketCategoryActivity = (MarketCategoryActivity) this.target;
                KProperty[] propertyRefs2 = MarketCategoryActivity.properties;
                marketCategoryActivity.getViewModel().requestSubcategoryItems(str);
                return;
        }
    }

    /**
     * Ignores kind and is usable only when target is a MutableStateFlow; the int is boxed and
     * becomes the flow's new value.
     */
    @Override
    public void onPageProgress(int i) {
        ((MutableStateFlow) this.target).setValue(i);
    }

    @Override
    public void onSortChanged(RecommendType recommendType) {
        int i = this.kind;
        // Both branches push this same loading singleton before starting the reload.
        LoadingState loadingState = LoadingState.INSTANCE;
        NullChecks.checkParameter("type", recommendType);
        switch (i) {
            case 13:
                MarketNewBrandActivity marketNewBrandActivity = (MarketNewBrandActivity) this.target;
                KProperty[] propertyRefs = MarketNewBrandActivity.delegatedProperties;
                MarketBrandViewModel viewModel = marketNewBrandActivity.getViewModel();
                // Assigned before the launch below, so anything the launched coroutine reads from
                // sortType already sees the new type.
                viewModel.sortType = recommendType;
                androidx.lifecycle.i0_2 lazyValue = viewModel.getBrandSummaryState();
                lazyValue.k(loadingState);
                lazyValue.k(loadingState);
                // The brand screen reloads with MarketCoroutine variant 2, and the category screen
                // uses variant 6.
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new MarketCoroutine(viewModel, null, 2), 3);
                // The filter view is updated directly so that it shows the chosen sort.
                marketNewBrandActivity.getBinding().marketFilterView.setSortType(recommendType);
                return;
            default:
                MarketCategoryActivity marketCategoryActivity = (MarketCategoryActivity) this.target;
                KProperty[] propertyRefs2 = MarketCategoryActivity.properties;
                MarketCategoryViewModel2 viewModel2 = marketCategoryActivity.getViewModel();
                // The category screen also posts the type, wrapped in a OneShotValue, on
                // sortEvent, and then sets the list state to loading.
                viewModel2.sortType = recommendType;
                ((androidx.lifecycle.i0_2) viewModel2.sortEvent.getValue()).k(new OneShotValue(recommendType));
                ((androidx.lifecycle.i0_2) viewModel2.listState.getValue()).k(loadingState);
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel2), null, null, new MarketCoroutine(viewModel2, null, 6), 3);
                return;
        }
    }

    /**
     * kind and target must agree: 13 with the new-brand activity, any other value with the
     * category activity, or a MutableStateFlow for progress use.
     */
    public CompositeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

}
