/*
 * Shows suggestion rows in a RecyclerView, reusing the shopping search result layout with its sort
 * and filter bar hidden. Both view models are fetched from the host activity's store.
 * SearchHistoryViewModel supplies the two data sources watched in onViewCreated and receives the
 * searches that the click handlers start. In this class, SearchHistoryViewModel2 is touched only
 * in onResume, after a suggestion has been picked.
 */
package search;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ServiceFactory;
import analytics2.AnalyticsTracker;
import jb.ViewBindingProperty;
import app.callback.DelegateHolder;
import app.callback.DispatchLambda;
import databinding.ShoppingSearchResultFragmentBinding;
import app.fetch.LayoutFragment;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;
import app.ui2.CommonUtils;
import units.DimensionUtils;
import app.action.SearchHistoryViewModel;
import app.action.SearchHistoryViewModel2;

import tw.com.norsatix.norsatix.R;

public final class SearchResultFragment extends LayoutFragment {
    /**
     * Holds one property reference, to getBinding, which getBinding hands to the binding delegate
     * as the property key.
     */
    public static final KProperty[] PROPERTIES;
    public SearchActivityListener searchView;
    /**
     * Set to true by both kinds of BrandSelectAction when a brand or breadcrumb is tapped, and
     * read in onResume.
     */
    public boolean queryChanged;
    public final ViewModelLazy searchViewModel;
    public final ViewModelLazy resultViewModel;
    public final ViewBindingProperty binding;
    /**
     * The three click handlers are created once with the fragment and passed to each new
     * QuerySuggestionAdapter in onViewCreated.
     */
    public final BrandSelectAction brandClickHandler;
    public final BrandSelectAction categoryClickHandler;
    public final DispatchLambda keywordClickHandler;

    static {
        KProperty[] vararg = new KProperty[]{new PropertyReferenceAdapter(SearchResultFragment.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/ShoppingSearchResultFragmentBinding;")};
        PROPERTIES = vararg;
    }

    public SearchResultFragment() {
        super();
        // Suppliers 0 and 1 give SearchHistoryViewModel the host activity's store and extras.
        // Suppliers 2 and 3 do the same for SearchHistoryViewModel2.
        this.searchViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchHistoryViewModel.class), new ResultSupplier(this, 0),
                new ServiceFactory(24), new ResultSupplier(this, 1));
        this.resultViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchHistoryViewModel2.class),
                new ResultSupplier(this, 2), new ServiceFactory(25), new ResultSupplier(this, 3));
        // The delegate uses SearchResultBinder.BINDER to turn the fragment's root view into a
        // ShoppingSearchResultFragmentBinding, which is read through getBinding.
        this.binding = CommonUtils.bindViewBindingFragment(this, SearchResultBinder.BINDER);
        this.brandClickHandler = new BrandSelectAction(this, 0);
        this.categoryClickHandler = new BrandSelectAction(this, 1);
        this.keywordClickHandler = new DispatchLambda(8, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // resultViewModel is read only when queryChanged is set, so a resume without a suggestion
        // tap never fetches SearchHistoryViewModel2 here.
        if (this.queryChanged) {
            ((SearchHistoryViewModel2) this.resultViewModel.getValue()).setShareEnabled(true);
        }
        // Logged on every resume, including a return from a screen opened by a suggestion, not
        // only the first time the screen is shown.
        AnalyticsTracker.logScreenViewed("SearchQuerySuggestion", null);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        // Each onViewCreated call builds a fresh layout manager, adapter and decoration for the
        // RecyclerView it gets from getBinding.
        getBinding().sortFilterLayout.setVisibility(View.GONE);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new QuerySuggestionAdapter(this.brandClickHandler, this.categoryClickHandler,
                this.keywordClickHandler));

        // Sections are separated by 10 dp dividers in section_divider colour. Brand, breadcrumb
        // and keyword items each get their own GapItem in divider colour.
        final GapItemDecorationV2 decoration = new GapItemDecorationV2(recyclerView, 0,
                DimensionUtils.dpToPx(10), R.color.section_divider);

        final GapItem brandStyle = new GapItem(0, R.color.divider, 1);
        decoration.setGapItemByType(SearchItemType.BRAND, brandStyle);

        final GapItem breadcrumbStyle = new GapItem(0, R.color.divider, 1);
        decoration.setGapItemByType(SearchItemType.BREADCRUMB, breadcrumbStyle);

        final GapItem keywordStyle = new GapItem(0, R.color.divider, 1);
        decoration.setGapItemByType(SearchItemType.KEYWORD, keywordStyle);

        recyclerView.addItemDecoration(decoration);
        recyclerView.addOnScrollListener(
                new androidx.recyclerview.widget.OwnerScrollListener(2, this));

        // historyLiveData and stateLiveData are both read from the activity-scoped
        // SearchHistoryViewModel. Each is paired with getViewLifecycleOwner() and a
        // QuerySuggestionObserver of its own kind: 0 for history and 1 for state.
        final androidx.lifecycle.i0_2 history = (androidx.lifecycle.i0_2)
                ((SearchHistoryViewModel) this.searchViewModel.getValue()).historyLiveData.getValue();
        history.e(getViewLifecycleOwner(), new DelegateHolder(new QuerySuggestionObserver(this, 0), 13));

        final androidx.lifecycle.i0_2 state = (androidx.lifecycle.i0_2)
                ((SearchHistoryViewModel) this.searchViewModel.getValue()).stateLiveData.getValue();
        state.e(getViewLifecycleOwner(), new DelegateHolder(new QuerySuggestionObserver(this, 1), 13));
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(R.layout.shopping_search_result_fragment);
    }

    /**
     * The binding comes from the delegate set up in the constructor, keyed by PROPERTIES[0].
     */
    public final ShoppingSearchResultFragmentBinding getBinding() {
        KProperty thisRef = PROPERTIES[0];
        return (ShoppingSearchResultFragmentBinding) this.binding.getValue(this, thisRef);
    }
}
