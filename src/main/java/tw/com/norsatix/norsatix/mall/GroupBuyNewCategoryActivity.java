/*
 * Shows a category's group-buy products in a two-column grid, with a filter button, a toolbar menu
 * and an empty view, all driven by a ShoppingMallFilterViewModel. The view model is created on
 * first use by ViewModelLazy, with buildInitialState turning the intent extras into its factory.
 * onCreate then wires the binding, toolbar and list, and subscribes eight view model streams, each
 * to its own GroupBuyNewCategoryCallback case. getBinding depends on the delegatedProperties array
 * filled in the static block, and onCreate calls it for nearly every view it touches.
 */
package tw.com.norsatix.norsatix.mall;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import app.actions.WebViewAndDateUtils;
import app.fetch.BaseActivity;
import app.fetch.EmptyPayload;
import app.callback.CoroutineTask;
import app.groupbuy.category.GroupBuyCategoryActivityBindingInflater;
import app.groupbuy.category.GroupBuyCategoryAdapter;
import app.groupbuy.category.GroupBuyCategoryFilterFunction;
import app.groupbuy.category.GroupBuyCategoryProvider;
import app.groupbuy.category.GroupBuyCategorySource;
import app.groupbuy.category.GroupBuyNewCategoryCallback;
import databinding.GroupBuyNewCategoryActivityBinding;
import kotlin.reflect.KProperty;
import app.mall.filter2.ShoppingMallFilterViewModel;
import app.mall.filter2.FilterViewModelFactory;
import dispatch.b0_2;
import jb.r_2;
import app.checkout.paymentshipping.DispatchingClickListener;
import app.common.model.KeyValue;
import qa.discuss.ObserverDelegate;
import app.mall.route.ProductRouteSource;
import g9.ActivityBinder;
import app.search.ui.MenuState;
import app.search.ui.NavigationState;
import app.search.ui.ViewClickDispatcher;
import util.DimensionUtils;
import animation2.ViewPool;
import app.kotlin.n_2;
import app.kotlin.u_2;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class GroupBuyNewCategoryActivity extends BaseActivity {
    /**
     * Holds a single property reference, and getBinding passes it as the key for the binding
     * lookup, so index 0 must stay the binding entry.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Backed by GroupBuyCategoryProvider case 1; buildInitialState reads its value and casts it to
     * String as the category id for the factory.
     */
    public final jd.j_2 categoryId;
    public final jd.j_2 categoryTitle;
    /**
     * Constructing ViewModelLazy creates nothing yet; the view model is built on the first
     * getViewModel call using the store, factory and extras producers given below.
     */
    public final ViewModelLazy viewModel;
    public final jd.j_2 multiTypeAdapter;
    public final r_2 bindingProperty;
    public final GroupBuyCategoryFilterFunction menuHandler;

    static {
        // The signature string names the getBinding getter so the reference matches the property
        // that bindingProperty serves.
        n_2 bindingReference = new n_2(GroupBuyNewCategoryActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/GroupBuyNewCategoryActivityBinding;");
        u_2.a.getClass();
        delegatedProperties = new KProperty[]{bindingReference};
    }

    public GroupBuyNewCategoryActivity() {
        GroupBuyCategoryProvider categoryIdProvider = new GroupBuyCategoryProvider(this, 1);
        this.categoryId = new jd.j_2(categoryIdProvider);
        GroupBuyCategoryProvider categoryTitleProvider = new GroupBuyCategoryProvider(this, 2);
        this.categoryTitle = new jd.j_2(categoryTitleProvider);
        GroupBuyCategoryProvider viewModelFactory = new GroupBuyCategoryProvider(this, 3);
        GroupBuyCategorySource storeProducer = new GroupBuyCategorySource(this, 0);
        GroupBuyCategorySource extrasProducer = new GroupBuyCategorySource(this, 1);
        // Producer order matters: class, store producer (source case 0), factory producer
        // (provider case 3), then extras producer (source case 1).
        this.viewModel = new ViewModelLazy(u_2.a(ShoppingMallFilterViewModel.class), storeProducer, viewModelFactory, extrasProducer);
        GroupBuyCategoryProvider multiTypeAdapterProvider = new GroupBuyCategoryProvider(this, 4);
        this.multiTypeAdapter = new jd.j_2(multiTypeAdapterProvider);
        // Read back only through getBinding, which supplies delegatedProperties[0] as the
        // property.
        this.bindingProperty = app.ui2.CommonUtils.bindViewBinding(this, GroupBuyCategoryActivityBindingInflater.BINDING_INFLATER);
        this.menuHandler = new GroupBuyCategoryFilterFunction(this, 1);
    }

    // Builds the view model factory from the intent extras.
    public static FilterViewModelFactory buildInitialState(GroupBuyNewCategoryActivity activity) {
        // getStringExtra gives null when the extra is absent, and that null is passed to the
        // factory unchanged.
        String stringExtra = activity.getIntent().getStringExtra("key_highlight_specific_group_buy_id");
        Intent intent = activity.getIntent();
        xd.j_2.e("getIntent(...)", intent);
        // From API 33 the typed overload with KeyValue.class is used; older versions fall back to
        // the untyped call, and both return null when the extra is missing.
        ArrayList list = Build.VERSION.SDK_INT >= 33 ? intent.getParcelableArrayListExtra("key_filter_item", KeyValue.class) : intent.getParcelableArrayListExtra("key_filter_item");
        xd.j_2.c(list);
        String value = (String) activity.categoryId.getValue();
        Application application = activity.getApplication();
        xd.j_2.e("getApplication(...)", application);
        // The two route sources differ only by case number, 2 and 3, and fill the factory's last
        // two parameters in that order.
        ProductRouteSource routeSource1 = new ProductRouteSource(2);
        ProductRouteSource routeSource2 = new ProductRouteSource(3);
        return new FilterViewModelFactory(value, stringExtra, list, application, routeSource1, routeSource2);
    }

    /**
     * Returns the same view model instance on every call after the first creates it.
     */
    public final ShoppingMallFilterViewModel getViewModel() {
        return (ShoppingMallFilterViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must run first, before the binding is attached and any views are touched.
        super.onCreate(bundle);
        ActivityBinder.bind(this, getBinding());
        CoordinatorLayout root = getBinding().root;
        xd.j_2.e("getRoot(...)", root);
        WebViewAndDateUtils.applyInsetsListener(root);
        ShoppingMallFilterViewModel filterViewModel = getViewModel();
        // The items stream gets EmptyPayload.INSTANCE before the view model's coroutine task (case
        // 23) is handed off on the next line.
        filterViewModel.getItemsLiveData().k(EmptyPayload.INSTANCE);
        b0_2.q(y0_2.g(filterViewModel), null, null, new CoroutineTask(filterViewModel, null, 23), 3);
        NorsaTixNewToolbar toolbar = getBinding().toolbar;
        toolbar.setScreenPath(new GroupBuyCategoryProvider(this, 5));
        toolbar.setCoroutineScope(lifecycleOwner);
        toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        // Menu item selections go to menuHandler, the GroupBuyCategoryFilterFunction case 1 built
        // in the constructor.
        toolbar.setMenuState(new MenuState(tw.com.norsatix.norsatix.R.menu.menu_product_default, this.menuHandler, null, 4));
        getBinding().filterButton.setOnClickListener(new ViewClickDispatcher(27, this));
        ((ViewPool) this.multiTypeAdapter.getValue()).registerViewType(0, OvalTextView.class, new GroupBuyCategoryFilterFunction(this, 2));
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        GroupBuyCategoryAdapter adapter = new GroupBuyCategoryAdapter(getBinding().recyclerView);
        DispatchingClickListener clickHandler = new DispatchingClickListener(6, this);
        // Load-more is bound to the adapter before the adapter is set on the list;
        // DispatchingClickListener case 6 handles its callback.
        BaseRecyclerAdapter.bindLoadMore(adapter, getBinding().recyclerView, clickHandler);
        recyclerView.setAdapter(adapter);
        // Both gap values are the same 6 dp converted to pixels, and the gap colour is white.
        int spacingPx = DimensionUtils.dpToPx(6);
        int halfSpacingPx = DimensionUtils.dpToPx(6);
        recyclerView.addItemDecoration(new GapItemDecorationV2(recyclerView, spacingPx, halfSpacingPx, tw.com.norsatix.norsatix.R.color.white));
        getBinding().emptyView.setOnActionClickListener(new GroupBuyCategoryProvider(this, 0));
        // The empty view's action goes to provider case 0; contentLayout decides when to show that
        // view.
        getBinding().contentLayout.setEmptyView(getBinding().emptyView);
        // Each stream below is registered with this activity and a callback of its own case
        // number, wrapped in ObserverDelegate case 6; loading uses case 6 and selection case 4, so
        // the case numbers don't follow the order of the registrations.
        i0_2 categoriesLiveData = getViewModel().getCategoriesLiveData();
        GroupBuyNewCategoryCallback callback0 = new GroupBuyNewCategoryCallback(this, 0);
        categoriesLiveData.e(this, new ObserverDelegate(callback0, 6));
        i0_2 filterItemsLiveData = getViewModel().getFilterItemsLiveData();
        GroupBuyNewCategoryCallback callback1 = new GroupBuyNewCategoryCallback(this, 1);
        filterItemsLiveData.e(this, new ObserverDelegate(callback1, 6));
        // getGetResultLiveData is a separate stream from getResultLiveData two steps below, and it
        // needs a cast to i0_2.
        i0_2 resultLiveData = (i0_2) getViewModel().getGetResultLiveData();
        GroupBuyNewCategoryCallback callback2 = new GroupBuyNewCategoryCallback(this, 2);
        resultLiveData.e(this, new ObserverDelegate(callback2, 6));
        i0_2 itemsLiveData = getViewModel().getResultLiveData();
        GroupBuyNewCategoryCallback callback3 = new GroupBuyNewCategoryCallback(this, 3);
        itemsLiveData.e(this, new ObserverDelegate(callback3, 6));
        i0_2 loadingLiveData = getViewModel().getLoadingLiveData();
        GroupBuyNewCategoryCallback callback6 = new GroupBuyNewCategoryCallback(this, 6);
        loadingLiveData.e(this, new ObserverDelegate(callback6, 6));
        i0_2 selectedLiveData = getViewModel().getSelectedLiveData();
        GroupBuyNewCategoryCallback callback4 = new GroupBuyNewCategoryCallback(this, 4);
        selectedLiveData.e(this, new ObserverDelegate(callback4, 6));
        i0_2 noMoreDataLiveData = getViewModel().getNoMoreDataLiveData();
        GroupBuyNewCategoryCallback callback5 = new GroupBuyNewCategoryCallback(this, 5);
        noMoreDataLiveData.e(this, new ObserverDelegate(callback5, 6));
        // pageLiveData is a field whose value is read and cast here, unlike the getters used
        // above.
        i0_2 pageLiveData = (i0_2) getViewModel().pageLiveData.getValue();
        GroupBuyNewCategoryCallback callback7 = new GroupBuyNewCategoryCallback(this, 7);
        pageLiveData.e(this, new ObserverDelegate(callback7, 6));
    }

    /**
     * Fetches the binding through bindingProperty using the property reference from the static
     * block.
     */
    public final GroupBuyNewCategoryActivityBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (GroupBuyNewCategoryActivityBinding) this.bindingProperty.r(this, property);
    }
}
