/*
 * One callback object that serves several screens; the kind and target passed to the constructor
 * decide which screen. Each method casts target to the screen type it expects, so a target of the
 * wrong type throws ClassCastException. applyFilters stores one group's selection in a
 * SingleCategoryPanel, removes empty options and groups, hands the result to the panel's scope and
 * closes the panel. The product callbacks go to a MarketNewBrandActivity when kind is 18 and to a
 * FeaturedProductsListFragment otherwise. They launch work through CoroutineLauncher on the
 * screen's view model. The sort and subcategory callbacks drive a MarketCategoryActivity's view
 * model.
 */
package app.core;

import account.CategoryClickHandler;
import app.action.AddToCartTask;
import app.brand.MarketBrandViewModel;
import app.brand.MarketCoroutine;
import app.brand.SubscribeProductCoroutine;
import app.brand.SubscribeProductInCategoryCoroutine;
import app.category.SingleCategoryPanel;
import kotlin.collections.MapsKt;
import app.fetch.LoadingState;
import app.groupbuy5.PaymentCallback;
import app.groupbuy5.PaymentOption;
import app.link.CategoryItem;
import app.marketcategory.MarketCategoryViewModel2;
import app.queue.OneShotValue;
import app.search2.FilterCallback;
import app.search2.RecommendType;
import app.user.UserSession;
import app.user.WishlistManager;
import app.util.ViewFinder;

import analytics2.TrackingEvent;

import dispatch.CoroutineLauncher;
import featuredproducts.FeaturedProductsListFragment;
import featuredproducts.FeaturedProductsViewModel;
import featuredproducts.UnsubscribeProductCoroutine;
import search.SearchPanelCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;

/**
 * Polymorphic callback/argument holder. {@link #kind} selects behavior in onItemSelected and
 * onItemClicked, and determines what {@link #target} points to.
 */
public final class TaggedCallbackHandler implements PaymentCallback, FilterCallback {
    /**
     * Read only by the product selection and click callbacks; 18 selects the brand screen, and any
     * other value selects the featured products list.
     */
    public final int kind;
    public Object target;

    public void applyFilters(String groupKey, LinkedHashMap selectedCategoryKeyToOptions) {
        SingleCategoryPanel panel = (SingleCategoryPanel)target;
        String key = groupKey;
        Map selection = ViewFinder.copyOf(selectedCategoryKeyToOptions);
        // The selection is stored under groupKey and replaces any earlier selection for that
        // group; the other groups are kept.
        panel.optionViews.put(key, (Map)selection);

        LinkedHashMap all = panel.optionViews;

        // Drop options with no selected values inside every group
        LinkedHashMap mappedAll = new LinkedHashMap(MapsKt.mapCapacity(all.size()));
        for (Object obj : all.entrySet()) {
            Map.Entry originalEntry = (Map.Entry)obj;
            Object id = originalEntry.getKey();
            Map optionsForGroup = (Map)originalEntry.getValue();

            LinkedHashMap filteredGroup = new LinkedHashMap();
            for (Object obj2 : optionsForGroup.entrySet()) {
                Map.Entry entry = (Map.Entry)obj2;
                // Each option value must be a List, or this cast throws.
                if (((List)entry.getValue()).isEmpty() == false) {
                    filteredGroup.put(entry.getKey(), entry.getValue());
                }
            }
            mappedAll.put(id, filteredGroup);
        }

        // Then drop groups that ended up empty
        LinkedHashMap filtered = new LinkedHashMap();
        // For example {brand: {x: []}, price: {p: [100]}} becomes {brand: {}, price: {p: [100]}}
        // after the first pass, and only {price: {p: [100]}} after this one.
        for (Object obj : mappedAll.entrySet()) {
            Map.Entry entry = (Map.Entry)obj;
            if (((Map)entry.getValue()).isEmpty() == false) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        // When the panel has no scope the filters are not delivered, but the panel is still
        // dismissed.
        SearchPanelCallback callback = panel.scope;
        if (callback != null) {
            callback.j(filtered);
        }

        panel.dismiss();
    }

    @Override
    public void onItemSelected(String id) {
        // This callback ignores kind and always expects a MarketCategoryActivity target.
        MarketCategoryActivity activity = (MarketCategoryActivity)target;
        activity.getViewModel().requestSubcategoryItems(id);
    }

    public TaggedCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(PaymentOption product, CategoryItem productOption, int quantity) {
        // Kind 18 starts an AddToCartTask that also receives the brand screen's search query;
        // every other kind starts a CategoryClickHandler on the featured products view model
        // instead.
        switch (kind) {
            case 18: {
                MarketNewBrandActivity activity = (MarketNewBrandActivity)target;
                MarketBrandViewModel viewModel = activity.getViewModel();
                String path = activity.getSearchQuery();
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new AddToCartTask(viewModel, path, product, productOption, quantity, null), 3);
                return;
            }
            default: {
                FeaturedProductsListFragment fragment = (FeaturedProductsListFragment)target;
                FeaturedProductsViewModel viewModel = fragment.getViewModel();
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new CategoryClickHandler(viewModel, product, productOption, quantity, null, 6), 3);
                return;
            }
        }
    }

    @Override
    public void onItemClicked(PaymentOption product, CategoryItem productOption) {
        int index = kind;
        // The event is used only when no user is logged in, wrapped as a one-shot value for the
        // screen's state holder.
        TrackingEvent event = TrackingEvent.CLICK_NOTICE_ME_WHEN_AVAILABLE;
        if (index != 18) {
            FeaturedProductsListFragment fragment = (FeaturedProductsListFragment)target;
            FeaturedProductsViewModel vm2 = fragment.getViewModel();

            // For a logged-in user, the click toggles the option: if it is already in the wishlist
            // an unsubscribe coroutine runs, and if not a subscribe coroutine runs.
            boolean isLoggedIn = UserSession.isLoggedIn();
            if(isLoggedIn){
                String pObjid = productOption.getId();
                boolean isItemSubscribed = WishlistManager.hasOption(pObjid);

                if(isItemSubscribed){
                    CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm2), null, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Object>, Object>) (scope, continuation) -> new UnsubscribeProductCoroutine(1, productOption, vm2).invoke(continuation), 3);
                    return;
                }

                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm2), null, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Object>, Object>) (scope, continuation) -> new featuredproducts.SubscribeProductCoroutine(1, productOption, product, vm2).invoke(continuation), 3);
                return;
            }

            // Logged-out path: the current footerState value is cast to i0_2 and given the
            // one-shot event through its k method.
            Object state = vm2.footerState.getValue();
            androidx.lifecycle.i0_2 i0State = (androidx.lifecycle.i0_2)state;
            OneShotValue msgVal = new OneShotValue(event);
            i0State.k(msgVal);
            return;
        }
        // Kind 18 follows the same login and wishlist checks using the brand screen's coroutine
        // classes, and posts to the page state instead of the footer state.
        MarketNewBrandActivity activity = (MarketNewBrandActivity)target;
        MarketBrandViewModel vm = activity.getViewModel();

        boolean isLoggedIn2 = UserSession.isLoggedIn();
        if(isLoggedIn2){
            String pOid = productOption.getId();
            boolean isItemSubscribed2 = WishlistManager.hasOption(pOid);

            if(isItemSubscribed2){
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm), null, null, new SubscribeProductCoroutine(productOption, vm, null, 1), 3);
                return;
            }
            CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm), null, null, new SubscribeProductInCategoryCoroutine(productOption, product, vm, null, 1), 3);
            return;
        }
        Object stateVal = vm.getPageState();
        androidx.lifecycle.i0_2 i0State2 = (androidx.lifecycle.i0_2)stateVal;
        OneShotValue msgVal2 = new OneShotValue(event);
        i0State2.k(msgVal2);
    }

    @Override
    public void onSortChanged(RecommendType type) {
        // sortType is assigned before the events are posted and the coroutine is launched, so
        // anything that later reads it from the view model gets the new type. The list state is
        // set to LoadingState before the MarketCoroutine starts.
        MarketCategoryActivity activity = (MarketCategoryActivity)target;
        MarketCategoryViewModel2 viewModel = activity.getViewModel();
        viewModel.sortType = type;
        ((androidx.lifecycle.i0_2)viewModel.sortEvent.getValue()).k(new OneShotValue(type));
        ((androidx.lifecycle.i0_2)viewModel.listState.getValue()).k(LoadingState.INSTANCE);
        CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new MarketCoroutine(viewModel, null, 6), 3);
    }

}
