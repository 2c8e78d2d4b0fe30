/*
 * Supplies lazily computed values for MarketCategoryGroupBuyListActivity, with mode choosing which
 * one. Mode 0 gives the category and mode 1 the subcategory, both read from the launching intent.
 * Mode 2 gives the page path built from both, mode 3 the list parameters, and any other mode the
 * activity's lazyParam value.
 */
package app.marketcategory;

import app.strings.HashUtils;
import app.kotlin.Intrinsics;
import kotlin.reflect.KProperty;
import jd.j_2;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListActivity;
import wd.a_2;

public final class ActivityStringProvider implements a_2 {
    public final int mode;
    public final MarketCategoryGroupBuyListActivity activity;

    public ActivityStringProvider(MarketCategoryGroupBuyListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        MarketCategoryGroupBuyListActivity activity = this.activity;
        switch (mode) {
            case 0: {
                KProperty[] properties = MarketCategoryGroupBuyListActivity.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", activity);
                String stringExtra = activity.getIntent().getStringExtra("key_category");
                // Mode 0 requires key_category in the intent; a missing extra fails here rather
                // than returning null.
                Intrinsics.checkNotNull(stringExtra);
                return stringExtra;
            }
            case 1: {
                KProperty[] properties = MarketCategoryGroupBuyListActivity.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", activity);
                // The subcategory is optional and may come back null.
                return activity.getIntent().getStringExtra("key_subcategory");
            }
            case 2: {
                j_2 categoryLazy = activity.categoryId$delegate;
                KProperty[] properties = MarketCategoryGroupBuyListActivity.bindingProperties;
                j_2 subcategory = activity.subcategoryId$delegate;
                String value = (String) subcategory.getValue();
                // With a non-empty subcategory, e.g. subcategory "s1" and category "c1", the path
                // is "/market/category-group-buy/s1?p=c1"; a null or empty one falls back to
                // HashUtils.buildPath with the category alone.
                return value != null && value.length() != 0
                        ? "/market/category-group-buy/" + (String) subcategory.getValue() + "?p=" + (String) categoryLazy.getValue()
                        : HashUtils.buildPath("/market/category-group-buy/", (String) categoryLazy.getValue());
            }
            case 3:
                return MarketCategoryGroupBuyListActivity.createListParams(activity);
            // Every mode other than 0 to 3 lands here and returns the lazyParam delegate's value.
            default:
                KProperty[] properties = MarketCategoryGroupBuyListActivity.bindingProperties;
                return (String) activity.lazyParam$delegate.getValue();
        }
    }
}
