/*
 * Supplies values for a GroupBuyNewCategoryActivity through a no-argument invoke whose branch is
 * fixed at construction. Every branch reads the activity when called, so results reflect its state
 * at that moment rather than at construction. Mode 0 is the one branch with a side effect: it
 * pushes a default selection into the shared view model through selectFilters.
 */
package app.groupbuy.category;

import java.util.LinkedHashMap;

import animation2.ViewPool;

import java.util.Collections;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import app.common.model.KeyValue;
import kotlin.Unit;
import wd.a_2;
import app.hash.HashUtils;
import app.kotlin.RuntimeChecks;
import app.mall.filter2.ShoppingMallFilterViewModel;
import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory;
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterOption;
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity;

/**
 * a_2 chosen by mode. Mode 0 resets the filters, 1 reads the full-path extra, 2 derives a
 * value from categoryId, 3 builds the initial state, 4 creates a ViewPool, and any other mode
 * returns the category name.
 */
public final class GroupBuyCategoryProvider implements a_2 {
    public final int mode;
    public final GroupBuyNewCategoryActivity activity;

    public GroupBuyCategoryProvider(GroupBuyNewCategoryActivity groupBuyNewCategoryActivity, int i) {
        this.mode = i;
        this.activity = groupBuyNewCategoryActivity;
    }

    @Override 
    public final Object invoke() {
        GroupBuyNewCategoryActivity groupBuyNewCategoryActivity = this.activity;
        switch (this.mode) {
            case 0:
                KProperty[] kPropertyArr = GroupBuyNewCategoryActivity.delegatedProperties;
                ShoppingMallFilterViewModel viewModel = groupBuyNewCategoryActivity.getViewModel();
                Iterable filterCategories = viewModel.getFilterCategories();
                // The map is sized from the category count, falling back to 10 when the iterable
                // is not a collection, and any capacity below 16 is raised to 16. For example, 3
                // categories give 5 from mapCapacity, which becomes 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(filterCategories, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                // Multiple-choice categories start empty, others preselect their first option
                for (ShoppingMallFilterCategory shoppingMallFilterCategory : (Iterable<ShoppingMallFilterCategory>) filterCategories) {
                    // Entries are keyed by category value. A single-choice category needs at least
                    // one option, since first throws on an empty list. Its default is that
                    // option's value with 0 as the third KeyValue argument.
                    linkedHashMap.put(shoppingMallFilterCategory.value,
                            shoppingMallFilterCategory.isMultipleChoice ? EmptyList.INSTANCE : Collections.singletonList(
                                    new KeyValue(shoppingMallFilterCategory.value, CollectionsKt.first(shoppingMallFilterCategory.options).value, 0)));
                }
                viewModel.selectFilters(linkedHashMap);
                return Unit.INSTANCE;
            case 1:
                KProperty[] kPropertyArr2 = GroupBuyNewCategoryActivity.delegatedProperties;
                RuntimeChecks.checkNotNullParameter("this$0", groupBuyNewCategoryActivity);
                // The full path must arrive as the key_full_path intent extra. checkNotNull throws
                // if it is missing, so this mode requires the extra to be set.
                String stringExtra = groupBuyNewCategoryActivity.getIntent().getStringExtra("key_full_path");
                RuntimeChecks.checkNotNull(stringExtra);
                return stringExtra;
            case 2:
                KProperty[] kPropertyArr3 = GroupBuyNewCategoryActivity.delegatedProperties;
                // The value comes from HashUtils.joinWith with the "/" separator and the
                // activity's categoryId value, read on each call.
                return HashUtils.joinWith("/", (String) groupBuyNewCategoryActivity.categoryId.getValue());
            case 3:
                // Building the initial state is delegated entirely to the activity's static
                // buildInitialState.
                return GroupBuyNewCategoryActivity.buildInitialState(groupBuyNewCategoryActivity);
            case 4:
                KProperty[] kPropertyArr4 = GroupBuyNewCategoryActivity.delegatedProperties;
                RuntimeChecks.checkNotNullParameter("this$0", groupBuyNewCategoryActivity);
                // Each call creates a new ViewPool bound to the activity.
                return new ViewPool(groupBuyNewCategoryActivity);
            default:
                KProperty[] kPropertyArr5 = GroupBuyNewCategoryActivity.delegatedProperties;
                // Returns the activity's categoryTitle value unchanged.
                return (String) groupBuyNewCategoryActivity.categoryTitle.getValue();
        }
    }
}
