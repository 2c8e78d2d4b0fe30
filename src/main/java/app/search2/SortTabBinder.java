/*
 * Handles changes to a MarketFilterView property, with type choosing the behaviour. Type 0
 * receives a new RecommendType, sets the sort icon on the third tab and selects the matching tab.
 * Every other type receives a map of filter options and passes each entry to updateFilterTypeView
 * through a kind-0 FilterFunction.
 */
package app.search2;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.groupbuy.ui.TabSelectionListener;
import text.TextUtil;
import app.viewbinding.ErrorViewBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.MarketFilterView;

public final class SortTabBinder extends ae.a_2 {

    /**
     * Picks both the initial value passed to ae.a_2 and the branch taken in d.
     */
    public final int type;

    public final MarketFilterView filterView;

    public SortTabBinder(MarketFilterView filterView, int type) {
        // The initial value is RecommendType.HOT for every type except 1, which starts from
        // kd.s_2.p.
        super(1, ((type == 1) ? kd.s_2.p : RecommendType.HOT));
        this.type = type;
        this.filterView = filterView;
    }

    @Override
    public final void d(kotlin.reflect.KProperty property, Object value) {
        switch (this.type) {
            case 0:
                xd.j_2.f("property", property);
                RecommendType heartbeatEntity = (RecommendType) value;
                MarketFilterView marketFilterView = this.filterView;
                TabSelectionListener tabSelectionListener = marketFilterView.tabSelectedListener;
                ErrorViewBinding binding = marketFilterView.views;
                int sortDrawable;
                // The icon follows getSortType() rather than the new value. Ordinals 0 and 1 give
                // the plain sort icon, 2 the ascending icon and 3 the descending icon; any other
                // ordinal throws NoWhenBranchMatchedException.
                switch (this.filterView.getSortType().ordinal()) {
                    case 0:
                    case 1:
                        sortDrawable = R.drawable.ic_sort;
                        break;
                    case 2:
                        sortDrawable = R.drawable.ic_sort_asc_f6798d;
                        break;
                    case 3:
                        sortDrawable = R.drawable.ic_sort_desc_f6798d;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The sort icon always goes on the view at index 2 of tabTextViews.
                TextView textView = (TextView) this.filterView.tabTextViews.get(2);
                TextUtil.setDrawables(textView, 0, sortDrawable, 0xB);
                ((TabLayout) binding.errorText).removeOnTabSelectedListener(tabSelectionListener);

                int tabIndex = heartbeatEntity.ordinal();
                int switchIndex;
                // Maps the sort ordinal to a tab position: 0→0, 1→1, 2→2, 3→2, 4→4, and any higher
                // ordinal maps to itself.
                switch (tabIndex) {
                    case 1:
                    case 4:
                        switchIndex = tabIndex;
                        break;
                    case 2:
                        switchIndex = tabIndex;
                        break;
                    case 3:
                        // ordinals 2 and 3 share the same tab
                        switchIndex = 2;
                        break;
                    default:
                        switchIndex = heartbeatEntity.ordinal();
                        break;
                }
                // tabSelectionListener was removed above and is added back below, so it receives
                // no callbacks caused by tabItem.select(); a missing tab is skipped.
                TabLayout.Tab tabItem = ((TabLayout) binding.errorText).getTabAt(switchIndex);
                if (tabItem != null) {
                    tabItem.select();
                }
                ((TabLayout) binding.errorText).addOnTabSelectedListener(tabSelectionListener);
                break;
            default:
                xd.j_2.f("property", property);
                Map filterOptions = (Map) value;
                // Built once per change and bound to filterView, so each call below runs
                // updateFilterTypeView on that view.
                FilterFunction functionReference =
                        new FilterFunction(2, this.filterView,
                                MarketFilterView.class, "updateFilterTypeView",
                                "updateFilterTypeView(Ljava/lang/String;Z)V",
                                0, 0, 0);
                // Each entry's key is cast to String and its value to Boolean inside
                // FilterFunction kind 0, so a map holding other types fails with
                // ClassCastException.
                filterOptions.forEach(functionReference::f);
        }
    }

}
