/*
 * Groups four one-argument callbacks of the search result fragment, chosen by kind. Kind 0 and the
 * default branch both store a selected-filter map in SearchViewModel. Kind 1 switches the sort
 * order, restarts the search and logs the choice. Kind 2 styles each OvalTextView and wires its
 * clicks back to the fragment.
 */
package search;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.Map;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.action.SearchViewModel;
import app.click.ClickDispatcher;
import app.search2.SortOrder;
import app.units.DimensionUtils;
import app.util2.ViewUtils;
import events.AmplitudeEvents;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;

public final class SearchPanelCallback implements wd.l {
    // Selects which of the grouped callbacks runs.
    public final int kind;
    public final ShoppingSearchResultFragment fragment;

    public SearchPanelCallback(ShoppingSearchResultFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0 and the default branch behave the same way: the map passed in replaces
                // the view model's selected filters.
                Map map = (Map) obj;
                kotlin.reflect.KProperty[] properties = ShoppingSearchResultFragment.bindingProperties;
                xd.j_2.f("selectedItems", map);
                SearchViewModel filterViewModel = fragment.getViewModel();
                filterViewModel.setSelectedFilters((Map) obj);
                return unit;
            case 1:
                SortOrder sortType = (SortOrder) obj;
                kotlin.reflect.KProperty[] properties2 = ShoppingSearchResultFragment.bindingProperties;
                xd.j_2.f("type", sortType);
                SearchViewModel sortViewModel = fragment.getViewModel();
                String type = sortType.apiValue;
                // Choosing the SortOrder already in effect returns without searching or logging.
                // Otherwise searchType is updated before restartSearch runs with the new apiValue,
                // so picking the same order twice in a row triggers one search, not two.
                if (sortType != sortViewModel.searchType) {
                    sortViewModel.searchType = sortType;
                    SearchViewModel.restartSearch(sortViewModel, type, null, 2);
                    sortViewModel.analyticsManager.getClass();
                    AmplitudeTracker amplitude = AnalyticsTracker.amplitudeTarget;
                    // Both analytics targets must already be set. If either is null, xd.j_2.o runs
                    // and throw null raises a NullPointerException, and by then the search has
                    // already restarted.
                    if (amplitude == null) {
                        xd.j_2.o("amplitudeTarget");
                        throw null;
                    }
                    // The same page, event name and type property are sent to Amplitude here and
                    // to Firebase below.
                    AmplitudeEvents.logWithProperty("type", type, amplitude, "$ec_search/", "Clicked Sorting Item");
                    if (AnalyticsTracker.firebaseTarget == null) {
                        xd.j_2.o("firebaseTarget");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    FirebaseTracker.selectContentWithPage("$ec_search/", "Clicked Sorting Item", bundle);
                }
                return unit;
            case 2:
                OvalTextView ovalTextView = (OvalTextView) obj;
                kotlin.reflect.KProperty[] properties3 = ShoppingSearchResultFragment.bindingProperties;
                xd.j_2.f("it", ovalTextView);
                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so each chip is as wide as its text
                // and fills the row's height.
                ovalTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                ovalTextView.setTextSize(16.0f);
                // 12dp horizontal and 10dp vertical padding, converted to pixels through
                // DimensionUtils.dpToPx.
                ovalTextView.setPadding(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(10));
                Context context = ovalTextView.getContext();
                xd.j_2.e("getContext(...)", context);
                // Both colors for applyStyle are resolved from the chip's own context.
                int rippleColor = androidx.core.content.ContextCompat.getColor(context, R.color.ripple);
                Context context2 = ovalTextView.getContext();
                xd.j_2.e("getContext(...)", context2);
                ovalTextView.applyStyle(-1, rippleColor, androidx.core.content.ContextCompat.getColor(context2, R.color.grey_DEDEDE), 1);
                ViewUtils.setMarginsWithFlags(ovalTextView, 0, 0, DimensionUtils.dpToPx(10), 0, 11);
                // ClickDispatcher kind 10 links clicks on this chip back to the fragment.
                ClickDispatcher clickDispatcher = new ClickDispatcher(ovalTextView, 10, fragment);
                ovalTextView.setOnClickListener(clickDispatcher);
                return unit;
            default:
                Map map2 = (Map) obj;
                kotlin.reflect.KProperty[] properties4 = ShoppingSearchResultFragment.bindingProperties;
                xd.j_2.f("selectedItems", map2);
                SearchViewModel panelViewModel = fragment.getViewModel();
                panelViewModel.setSelectedFilters((Map) obj);
                return unit;
        }
    }
}
