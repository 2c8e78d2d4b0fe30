/*
 * Reacts to taps on brand and breadcrumb rows of the suggestion list in SearchResultFragment,
 * which keeps one instance per kind. Each tap works on the SearchHistoryViewModel that the
 * fragment's searchViewModel lazily fetches from the host activity's store, so it is the same
 * instance the fragment uses everywhere else. Setting queryChanged is what later makes
 * SearchResultFragment.onResume switch on sharing in its result view model.
 */
package search;

import java.util.List;

import appcontext.AppContextProvider;
import kotlin.collections.CollectionsKt;
import dispatch.CoroutineLauncher;
import wd.p_2;
import kotlin.Unit;
import product.ProductCoroutine;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;
import search2.QuerySuggestionBrand;
import search2.QuerySuggestionBreadcrumb;
import text.Strings;
import tracking.TrackingEvent;
import app.action.SearchHistoryViewModel;

/**
 * Handles clicks on suggestion rows. Kind 0 takes a QuerySuggestionBrand and any other kind takes
 * a QuerySuggestionBreadcrumb. Both set queryChanged, send a search event, launch a
 * ProductCoroutine on the IO dispatcher and register the host activity.
 */
public final class BrandSelectAction implements p_2 {
    public final int kind;
    public final SearchResultFragment fragment;

    public BrandSelectAction(SearchResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Kind 0 is the fragment's brandClickHandler and kind 1 its categoryClickHandler. Any kind
        // other than 0 takes the breadcrumb path, so param1 must match the kind or the cast fails.
        switch (kind) {
            case 0: {
                QuerySuggestionBrand brand = (QuerySuggestionBrand) param1;
                TrackingEvent event = (TrackingEvent) param2;
                KProperty[] properties = SearchResultFragment.PROPERTIES;

                Intrinsics.checkNotNullParameter("brand", brand);
                Intrinsics.checkNotNullParameter("algoliaTrackingData", event);
                fragment.queryChanged = true;
                // The first getValue on the lazy creates or looks up the view model in the host
                // activity's store, and later calls return that same instance.
                SearchHistoryViewModel vm = (SearchHistoryViewModel) fragment.searchViewModel.getValue();
                vm.sendSearchEvent(brand.name, brand.link);
                // The coroutine is launched only after sendSearchEvent returns. It gets the
                // tracking event and the same view model and runs on the IO dispatcher, not on the
                // caller's thread.
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm), kotlinx.coroutines.Dispatchers.getIO(), null, new ProductCoroutine(event, vm, null, 4), 2);
                AppContextProvider.hideKeyboard(fragment.requireActivity());
                return Unit.INSTANCE;
            }
            default: {
                QuerySuggestionBreadcrumb breadcrumb = (QuerySuggestionBreadcrumb) param1;
                TrackingEvent event2 = (TrackingEvent) param2;
                KProperty[] properties = SearchResultFragment.PROPERTIES;

                Intrinsics.checkNotNullParameter("brand", breadcrumb);
                Intrinsics.checkNotNullParameter("algoliaTrackingData", event2);
                fragment.queryChanged = true;
                // Before sending, the name is cut at ">". A name without ">" gives one segment,
                // the whole name, so first always finds an element, and trim drops the spaces
                // around the chosen segment.
                SearchHistoryViewModel vm2 = (SearchHistoryViewModel) fragment.searchViewModel.getValue();
                // only the first segment of the ">"-separated path is searched
                List segments = kotlin.text.StringsKt.split(breadcrumb.name, new String[]{">"}, false, 0);
                // For example, a path "Toys > Blocks" sends "Toys" together with breadcrumb.link.
                vm2.sendSearchEvent(kotlin.text.StringsKt.trim((String) CollectionsKt.first(segments)).toString(), breadcrumb.link);
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm2), kotlinx.coroutines.Dispatchers.getIO(), null, new ProductCoroutine(event2, vm2, null, 4), 2);
                AppContextProvider.hideKeyboard(fragment.requireActivity());
                return Unit.INSTANCE;
            }
        }
    }
}
