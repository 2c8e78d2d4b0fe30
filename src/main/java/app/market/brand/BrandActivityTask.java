/*
 * Supplies zero-argument values and actions for a MarketNewBrandActivity, with the int given at
 * construction picking one branch of invoke. Some branches read launch Intent extras such as brand
 * id, category, subcategory and flags, and require the required ones to be present. Others build
 * objects from the activity's lazy values: a PageTracker, a page path string and a
 * MultiViewModelFactory. The rest are click actions that log analytics or post one-shot values on
 * the view model. Cases 5, 6 and 10 branch on the ordinal of the PageType in pageIndexLazy and
 * accept only ordinals 0 to 2.
 */
package app.market.brand;

import android.app.Application;

import androidx.lifecycle.i0_2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import analytics2.AnalyticsTracker;
import app.brand.MarketBrandViewModel;
import cart.AddToCartHandler;
import app.sync.AddToCartTask;
import jd.j_2;
import kotlin.Pair;
import kotlin.Unit;
import app.queue.OneShotValue;
import app.product.MultiViewModelFactory;
import wd.a_2;
import app.events.BundleFactory;
import app.product.query.ProductQueryTask;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import push.ModifiedSubscribeUseCase;
import textbuild.TextStart;
import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import tracking.TrackingItem2;
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;

/**
 * Lazy values and callbacks of {@link MarketNewBrandActivity}, selected by {@code switchingField}.
 */
public final class BrandActivityTask implements a_2 {
    public final int switchingField;
    public final MarketNewBrandActivity activity;

    public BrandActivityTask(MarketNewBrandActivity marketNewBrandActivity, int i) {
        this.switchingField = i;
        this.activity = marketNewBrandActivity;
    }

    @Override
    public final Object invoke() {
        int switchingField = this.switchingField;
        // Starts empty so cases 5 and 6 return "" for page types that carry no category or
        // subcategory.
        String str = "";
        Unit unit = Unit.INSTANCE;
        // Reused in case 3 as the count of items skipped before a ranking item.
        int i = 0;
        MarketNewBrandActivity marketNewBrandActivity = this.activity;
        switch (switchingField) {
            case 0: {
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                return marketNewBrandActivity.getSearchQuery();
            }
            case 1: {
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                marketNewBrandActivity.getFilterState().getClass();
                FirebaseTracker firebaseTarget = AnalyticsTracker.firebaseTarget;
                String selectedCategory = null;
                // Both trackers must have been set before this action runs; a missing one throws
                // an uninitialized-property exception before any event is sent.
                if (firebaseTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseTarget");
                    throw null;
                }
                FirebaseTracker.selectContentWithPage("$ec_brand/", "Clicked See More Groupbuy", null);
                AmplitudeTracker amplitudeTarget = AnalyticsTracker.amplitudeTarget;
                if (amplitudeTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("amplitudeTarget");
                    throw null;
                }
                amplitudeTarget.trackPageEvent("$ec_brand/", "Clicked See More Groupbuy", null);
                MarketBrandViewModel viewModel = marketNewBrandActivity.getViewModel();
                // Without brandInfo only the analytics events are sent and nothing is posted to
                // the view model.
                if (viewModel.brandInfo != null) {
                    i0_2 selector = viewModel.getRefreshState();
                    String subcategory = viewModel.subcategory;
                    String category = viewModel.category;
                    // Category wins over subcategory, and both empty leaves null. Example:
                    // category "" and subcategory "s1" post Pair(brandId, "s1").
                    if (category.length() > 0) {
                        selectedCategory = category;
                    } else if (subcategory.length() > 0) {
                        selectedCategory = subcategory;
                    }
                    String brandId = viewModel.brandId;
                    Pair tuple = new Pair(brandId, selectedCategory);
                    selector.k(new OneShotValue(tuple));
                }
                return unit;
            }
            case 2: {
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                String stringExtra = marketNewBrandActivity.getIntent().getStringExtra("key_brand_id");
                // A launch Intent without key_brand_id throws NullPointerException here.
                Intrinsics.checkNotNull(stringExtra);
                return stringExtra;
            }
            case 3: {
                int index = 0;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                MarketBrandViewModel viewModel = marketNewBrandActivity.getViewModel();
                ArrayList items = viewModel.items;
                int size = items.size();
                // i becomes the position of the first ranking item, or -1 if there is none
                while (true) {
                    if (index >= size) {
                        i = -1;
                        break;
                    }
                    // Example: items header, group buy, ranking ends the loop with i at 2; a list
                    // with no ranking item leaves i at -1.
                    Object item = items.get(index);
                    index++;
                    if (item instanceof BrandCategoryRankingItem) {
                        break;
                    }
                    i++;
                }
                // A found ranking item posts its position for scrolling; otherwise Unit is posted
                // on the subscribe result holder instead.
                if (i != -1) {
                    i0_2 scrollTarget = viewModel.getBrandNameState();
                    Integer position = i;
                    scrollTarget.k(new OneShotValue(position));
                } else {
                    BundleFactory.postEvent(unit, viewModel.getSubscribeResult());
                }
                return unit;
            }
            case 4: {
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                MarketBrandViewModel viewModel = marketNewBrandActivity.getViewModel();
                i0_2 shareBrand = viewModel.getShareState();
                String brandId = viewModel.brandId;
                shareBrand.k(new OneShotValue(brandId));
                return unit;
            }
            case 5: {
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                // Ordinal 0 returns ""; ordinals 1 and 2 require key_category, throwing
                // NullPointerException if it is absent; any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = ((PageType) marketNewBrandActivity.pageIndexLazy.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str = marketNewBrandActivity.getIntent().getStringExtra("key_category");
                    Intrinsics.checkNotNull(str);
                }
                return str;
            }
            case 6: {
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                int ordinal = ((PageType) marketNewBrandActivity.pageIndexLazy.getValue()).ordinal();
                // Only ordinal 2 reads key_subcategory; ordinals 0 and 1 return "".
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str = marketNewBrandActivity.getIntent().getStringExtra("key_subcategory");
                    Intrinsics.checkNotNull(str);
                }
                return str;
            }
            case 7: {
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                String searchQuery = marketNewBrandActivity.getSearchQuery();
                PageType pageType = (PageType) marketNewBrandActivity.pageIndexLazy.getValue();
                // The lazy value is unboxed, so a null there throws NullPointerException.
                boolean booleanValue = (Boolean) marketNewBrandActivity.isGroupBuyLazy.getValue();
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                return new PageTracker(searchQuery, pageType, booleanValue);
            }
            case 8: {
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                // Defaults to false when the extra is missing.
                return marketNewBrandActivity.getIntent().getBooleanExtra("key_is_need_open_group_buy_info_page", false);
            }
            case 9:
                return MarketNewBrandActivity.getAlgoliaTrackingItem(marketNewBrandActivity);
            case 10: {
                kotlin.Lazy categoryIdLazy = marketNewBrandActivity.categoryIdLazy;
                kotlin.Lazy brandIdLazy = marketNewBrandActivity.brandIdLazy;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                int ordinal = ((PageType) marketNewBrandActivity.pageIndexLazy.getValue()).ordinal();
                String path;
                // Ordinal 0 gives "/brand/{brandId}", ordinal 1 gives
                // "/brand/{brandId}/category/{categoryId}", and ordinal 2 places the sort value in
                // the category slot with categoryId after "?p=". Example: brand "b", sort "s",
                // category "c" on ordinal 2 yields the pieces "/brand/", "b", "/category/", "s",
                // "?p=", "c" in that order.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String brandId = (String) brandIdLazy.getValue();
                        String sort = (String) marketNewBrandActivity.sortLazy.getValue();
                        String categoryId = (String) categoryIdLazy.getValue();
                        path = TextStart.newBuilder("/brand/", brandId, "/category/", sort, "?p=").append(categoryId).toString();
                    } else {
                        path = "/brand/" + (String) brandIdLazy.getValue() + "/category/" + (String) categoryIdLazy.getValue();
                    }
                } else {
                    path = text.HashUtils.concat("/brand/", (String) brandIdLazy.getValue());
                }
                return path;
            }
            case 11: {
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                // Both extras may be null and are passed to the factory unchecked.
                String stringExtra2 = marketNewBrandActivity.getIntent().getStringExtra("key_highlight_specific_group_buy_ids");
                String stringExtra3 = marketNewBrandActivity.getIntent().getStringExtra("key_variant_options_ids");
                Application application = marketNewBrandActivity.getApplication();
                AddToCartTask addToCartTask = new AddToCartTask();
                // The add-to-cart handler gets its own new AddToCartTask.
                AddToCartHandler addToCartHandler = new AddToCartHandler(application, addToCartTask, 1, false);
                Application application2 = marketNewBrandActivity.getApplication();
                String brandId = (String) marketNewBrandActivity.brandIdLazy.getValue();
                String categoryId = (String) marketNewBrandActivity.categoryIdLazy.getValue();
                String sort = (String) marketNewBrandActivity.sortLazy.getValue();
                TrackingItem2 trackingItem = marketNewBrandActivity.getTrackingItem();
                // Each invoke creates new query tasks for modes 0, 1, 2, 3, 6 and 7 and two
                // subscribe use cases; the factory takes them by position, so reordering the
                // arguments changes which task fills which parameter.
                ProductQueryTask queryTask0 = new ProductQueryTask(0);
                ProductQueryTask queryTask1 = new ProductQueryTask(1);
                ProductQueryTask queryTask2 = new ProductQueryTask(2);
                ProductQueryTask queryTask3 = new ProductQueryTask(3);
                ProductQueryTask queryTask6 = new ProductQueryTask(6);
                ProductQueryTask queryTask7 = new ProductQueryTask(7);
                ModifiedSubscribeUseCase subscribeUseCase0 = new ModifiedSubscribeUseCase(0);
                ModifiedSubscribeUseCase subscribeUseCase1 = new ModifiedSubscribeUseCase(1);
                return new MultiViewModelFactory(application2, brandId, categoryId, sort, stringExtra2, stringExtra3,
                        trackingItem, queryTask0, queryTask1, queryTask2, queryTask3, queryTask6, queryTask7,
                        addToCartHandler, subscribeUseCase0, subscribeUseCase1);
            }
            default:
                // Any switchingField above 11 returns the activity's page type.
                return MarketNewBrandActivity.getPageType(marketNewBrandActivity);
        }
    }
}
