/*
 * Groups four no-argument actions for the search result fragment, chosen by kind. Kind 0 opens the
 * filter categories panel and logs the click. Kind 1 builds a ViewModelFactory from new cart,
 * payment-tracking and subscription helpers. Kind 2 creates a view pool whose OvalTextView type is
 * set up by SearchPanelCallback kind 2. The default branch posts the stored result pair again as a
 * promotion value. The fragment's pendingDialog is the state shared between calls of kind 0.
 */
package search;

import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import animation2.ViewPool;
import app.account.ViewModelFactory;
import app.action.SearchViewModel;
import cart.AddToCartHandler;
import app.category.CategoryFilterData;
import app.category.MarketFilterCategoriesPanel;
import companion.FragmentCompanion;
import push.ModifiedSubscribeUseCase;
import app.queue.OneShotValue;
import app.search.SearchCoroutine;
import app.sync.AddToCartTask;
import app.tracking.TrackingPaymentAction;
import events.AmplitudeEvents;

import tw.com.norsatix.norsatix.ui.OvalTextView;

public final class SearchSetupProvider implements wd.a_2 {
    public final ShoppingSearchResultFragment fragment;
    // Selects which of the grouped callbacks runs.
    public final int kind;

    public SearchSetupProvider(ShoppingSearchResultFragment searchFragment, int i) {
        this.kind = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                kotlin.reflect.KProperty[] properties = ShoppingSearchResultFragment.bindingProperties;
                MarketFilterCategoriesPanel dialog = fragment.pendingDialog;
                // A new panel opens only when there is no pending dialog or the pending dialog's
                // isAdded() is false.
                if (dialog == null || !dialog.isAdded()) {
                    ShoppingSearchResultFragment searchFragment = fragment;
                    // A null filter list or a null selection is replaced by kd.r_2.p or kd.s_2.p,
                    // so the code below never handles null.
                    List filters = (List) searchFragment.getViewModel().getAvailableFiltersState().d();
                    if (filters == null) {
                        filters = kd.r_2.p;
                    }
                    Map selected = fragment.getViewModel().selectedFilters;
                    if (selected == null) {
                        selected = kd.s_2.p;
                    }
                    // With an empty filter list, no panel is created and pendingDialog keeps its
                    // old value, but the click is still logged below.
                    if (!filters.isEmpty()) {
                        FragmentCompanion companion = MarketFilterCategoriesPanel.CATEGORY_MAPPER;
                        CategoryFilterData filterData = new CategoryFilterData(filters, selected);
                        companion.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", filterData);
                        MarketFilterCategoriesPanel panel = new MarketFilterCategoriesPanel();
                        panel.setArguments(bundle);
                        // The panel's scope is SearchPanelCallback kind 3, which writes the chosen
                        // map back through setSelectedFilters.
                        panel.scope = new SearchPanelCallback(fragment, 3);
                        // pendingDialog is set before show; later calls check its isAdded() to
                        // decide whether to open another panel.
                        fragment.pendingDialog = panel;
                        androidx.fragment.app.FragmentManager fragmentManager = searchFragment.getParentFragmentManager();
                        String tag = ShoppingSearchResultFragment.class.getName();
                        // Shown on the parent fragment manager, tagged with this fragment class's
                        // name.
                        panel.show(fragmentManager, tag);
                    }
                }
                // Logging runs on every call, whether or not a panel opened. If amplitudeTarget or
                // firebaseTarget is null, throw null ends in a NullPointerException.
                AmplitudeTracker amplitude = AnalyticsTracker.amplitudeTarget;
                if (amplitude == null) {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                AmplitudeEvents.logWithProperty("type", "Inner Panel", amplitude, "$ec_search/", "Clicked Filter Collection");
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                Bundle eventBundle = new Bundle();
                eventBundle.putString("type", "Inner Panel");
                FirebaseTracker.selectContentWithPage("$ec_search/", "Clicked Filter Collection", eventBundle);
                return unit;
            case 1:
                kotlin.reflect.KProperty[] properties2 = ShoppingSearchResultFragment.bindingProperties;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                Application application = fragment.requireActivity().getApplication();
                xd.j_2.e("getApplication(...)", application);
                AddToCartTask cartTask = new AddToCartTask();
                AddToCartHandler cartHandler = new AddToCartHandler(application, cartTask, 1, false);
                TrackingPaymentAction paymentAction = new TrackingPaymentAction(3);
                ModifiedSubscribeUseCase subscribeUseCase = new ModifiedSubscribeUseCase(0);
                ModifiedSubscribeUseCase subscribeUseCase2 = new ModifiedSubscribeUseCase(1);
                SearchCoroutine searchCoroutine = new SearchCoroutine(1);
                // A new factory with new helper objects is built on each call; nothing is cached
                // here.
                return new ViewModelFactory(paymentAction, cartHandler, subscribeUseCase, subscribeUseCase2, searchCoroutine);
            case 2:
                kotlin.reflect.KProperty[] properties3 = ShoppingSearchResultFragment.bindingProperties;
                ViewPool viewPool = new ViewPool(fragment.requireContext());
                // Type 0 is the only registered view type.
                viewPool.registerViewType(0, OvalTextView.class, new SearchPanelCallback(fragment, 2));
                return viewPool;
            default:
                kotlin.reflect.KProperty[] properties4 = ShoppingSearchResultFragment.bindingProperties;
                SearchViewModel viewModel = fragment.getViewModel();
                kotlin.Pair pair = viewModel.resultState;
                // Without a stored resultState pair nothing is posted. Otherwise the same pair is
                // posted again to promotionState in a new OneShotValue, so each call posts it
                // again.
                if (pair != null) {
                    ((androidx.lifecycle.i0_2) viewModel.promotionState.getValue()).k(new OneShotValue(pair));
                }
                return unit;
        }
    }
}
