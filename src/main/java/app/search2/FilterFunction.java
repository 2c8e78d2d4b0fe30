/*
 * Holds a two-argument callback whose kind picks the action it takes on the receiver set up
 * through the superclass. Kind 0 refreshes one filter-type view of a MarketFilterView. Kind 1
 * toggles an option in a MarketFilterOptionsView selection map. Kinds 3 and 4 log a category click
 * and post a link URL with the view model's tracking source to its sort live data. The remaining
 * kinds log an add-to-cart or add-to-wishlist ranking click. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
package app.search2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import app.link.PageData;
import app.link.ProductInfo;
import app.queue.OneShotValue;
import app.marketcategory.CategoryTrackingState;
import app.marketcategory.MarketCategoryViewModel2;
import app.market.filter.MarketFilterOption;
import analytics2.AnalyticsTracker;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.ui.MarketFilterView;
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsView;

/**
 * kind selects one of its behaviours; each casts the bound receiver to its own type, so a kind
 * paired with a different receiver fails with ClassCastException.
 */
public final class FilterFunction extends xd.h_2 implements wd.p_2 {

    /**
     * Chosen once at construction; SortTabBinder builds this with kind 0 and a MarketFilterView
     * owner.
     */
    public final int kind;

    public FilterFunction(int arity, Object owner, Class kClass,
                          String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, owner, kClass, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object f(Object value1, Object value2) {

        // Kind 2 has no case of its own, so it goes to the default wishlist branch, as does any
        // negative value or any value above 5.
        switch (this.kind) {
            case 0:
                String typeId = (String) value1;
                boolean hasFilters = (Boolean) value2;
                xd.j_2.f("p0", typeId);
                MarketFilterView marketFilterView = (MarketFilterView) receiver;
                kotlin.reflect.KProperty[] properties = MarketFilterView.propertyDelegates;
                marketFilterView.updateFilterTypeView(typeId, hasFilters);
                break;
            case 1:
                String typeId1 = (String) value1;
                MarketFilterOption option = (MarketFilterOption) value2;
                xd.j_2.f("p0", typeId1);
                xd.j_2.f("p1", option);
                MarketFilterOptionsView optionsView = (MarketFilterOptionsView) receiver;
                LinkedHashMap optionsMap = optionsView.selectedOptions;
                // The first selection for a type id creates an empty list and stores it in the
                // map, so later clicks on that type reuse the same list.
                Object obj = optionsMap.get(typeId1);
                if (obj == null) {
                    ArrayList selectedList = new ArrayList();
                    optionsMap.put(typeId1, selectedList);
                    obj = selectedList;
                }
                List selectedList = (List) obj;
                // Toggles the option: if it was in the list, remove drops it; if not, it is
                // appended. Clicking option A twice leaves the list as it was.
                if (!selectedList.remove(option)) {
                    selectedList.add(option);
                }
                // Called after the map changes so the view reflects the toggled selection.
                optionsView.updateOptionSelected();
                break;
            case 3:
                ProductInfo product = (ProductInfo) value1;
                int itemIndex = ((Number) value2).intValue();
                xd.j_2.f("p0", product);
                MarketCategoryViewModel2 viewModel2 = (MarketCategoryViewModel2) receiver;
                viewModel2.getClass();
                viewModel2.trackingHandler.analyticsTargets.getClass();
                // Positions arrive zero-based and are logged one-based, so itemIndex 0 is sent as
                // "1".
                int k = itemIndex + 1;
                // An unset firebaseTarget stops the branch before any logging or posting. throw
                // null raises NullPointerException if xd.j_2.o returns.
                if (AnalyticsTracker.firebaseTarget == null) {
                    xd.j_2.o("firebaseTarget");
                    throw null;
                }
                String k2 = String.valueOf(k);
                xd.j_2.f("itemIndex", k2);
                Bundle bundle = new Bundle();
                bundle.putString("item_index", k2);
                FirebaseTracker.selectContentWithPage("$ec_category/", "Clicked Groupbuy Item", bundle);

                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;

                // Firebase has already been sent at this point, so an unset amplitudeTarget throws
                // after that event but before the URL is posted.
                if (amplitudeTracker != null) {
                    amplitudeTracker.trackPageEvent("$ec_category/",
                            "Clicked Groupbuy Item",
                            kd.u_2.h0(new kotlin.Pair("item_index", Integer.valueOf(k))));
                } else {
                    xd.j_2.o("amplitudeTarget");
                    throw null;
                }
                viewModel2.getSortLiveData().k(new OneShotValue(
                        new kotlin.Pair(product.getLink().url, viewModel2.trackingSource)));
                break;
            case 4:
                PageData pageData = (PageData) value1;
                int index2 = ((Number) value2).intValue();
                xd.j_2.f("p0", pageData);
                MarketCategoryViewModel2 viewModel2_2 = (MarketCategoryViewModel2) receiver;
                viewModel2_2.getClass();
                CategoryTrackingState trackingState = viewModel2_2.trackingHandler;
                String actionTitle = pageData.getTitle();
                trackingState.getClass();
                xd.j_2.f("actionTitle", actionTitle);
                trackingState.analyticsTargets.getClass();
                // Unlike kind 3, the index is passed on unchanged, without the +1.
                AnalyticsTracker.logCategoryRankingClick(index2, "go to market", actionTitle);

                viewModel2_2.getSortLiveData().k(new OneShotValue(
                        new kotlin.Pair(((LinkV2) pageData.getDestination()).url, viewModel2_2.trackingSource)));
                break;
            case 5:
                String productId = (String) value1;
                int position = ((Number) value2).intValue();
                xd.j_2.f("p0", productId);
                CategoryTrackingState trackingState2 = (CategoryTrackingState) receiver;
                trackingState2.getClass();
                trackingState2.analyticsTargets.getClass();
                // The product id serves as the label, and the position is passed unchanged.
                AnalyticsTracker.logCategoryRankingClick(position, "add to cart", productId);
                break;
            default:
                String productId2 = (String) value1;
                int position2 = ((Number) value2).intValue();
                xd.j_2.f("p0", productId2);
                CategoryTrackingState trackingState3 = (CategoryTrackingState) receiver;
                trackingState3.getClass();
                trackingState3.analyticsTargets.getClass();
                AnalyticsTracker.logCategoryRankingClick(position2, "add to wishlist", productId2);
        }
        return kotlin.Unit.INSTANCE;
    }

}
