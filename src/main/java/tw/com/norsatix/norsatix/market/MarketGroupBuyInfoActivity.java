/*
 * Builds the screen that lists a brand's group-buy cards under a header view. onCreate binds the
 * layout, applies insets, and sets up the toolbar with navigation and a menu. It then creates the
 * group-buy adapter with its header and load-more view and attaches it to a vertical list. Next it
 * passes this activity and an ObserverDelegate to each of seven BrandViewModel state holders. Each
 * ObserverDelegate wraps a GroupBuyInfoUpdater with its own index. Last, it gives errorState an
 * EmptyPayload and hands a MarketCoroutine to b0_2.q with the view model's scope.
 */
package tw.com.norsatix.norsatix.market;

import app.actions.WebViewAndDateUtils;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;

import g9.ActivityBinder;

import dispatch.b0_2;

import app.fetch.BaseActivity;
import app.fetch.EmptyPayload;

import jb.ViewBindingProperty;

import jd.j_2;

import app.search.ui.MenuState;
import app.search.ui.NavigationState;

import app.checkout.paymentshipping.DispatchingClickListener;

import app.databinding.MarketGroupBuyInfoBinding;

import qa.discuss.ObserverDelegate;

import app.ui2.CommonUtils;

import app.kotlin.n_2;
import app.kotlin.u_2;

import app.market.brand.GroupBuyInfoBindingInflater;
import app.market.brand.GroupBuyInfoHeaderSupplier;
import app.market.brand.GroupBuyInfoProvider;
import app.market.brand.GroupBuyInfoUpdater;
import app.market.brand.GroupBuyShareAction;

import app.brand.BrandViewModel;
import app.brand.MarketCoroutine;

import ui.loadmore.MarketLoadMoreView;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class MarketGroupBuyInfoActivity extends BaseActivity {
    /**
     * Holds the property reference that getBinding passes to ViewBindingProperty.getValue; index 0
     * is the only entry.
     */
    public static final KProperty[] propertyDelegates;
    public MarketBrandGroupBuyInfoAdapter groupBuyAdapter;
    /**
     * The binding is produced through GroupBuyInfoBindingInflater when it is first read via
     * getBinding.
     */
    public final ViewBindingProperty binding = CommonUtils.bindViewBinding(this, GroupBuyInfoBindingInflater.INSTANCE);
    /**
     * Two GroupBuyShareAction objects with tags 1 and 0: tag 1 goes to the group-buy adapter and
     * tag 0 to the toolbar menu.
     */
    public final GroupBuyShareAction groupBuyInfoListener = new GroupBuyShareAction(this, 1);
    public final GroupBuyShareAction menuClickListener = new GroupBuyShareAction(this, 0);
    /**
     * ViewModelLazy creates the BrandViewModel on first getValue and then keeps it, with
     * GroupBuyInfoProvider(0) as the store producer, GroupBuyInfoHeaderSupplier(0) as the factory
     * producer and GroupBuyInfoProvider(1) as the extras producer.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(u_2.a(BrandViewModel.class), new GroupBuyInfoProvider(this, 0), new GroupBuyInfoHeaderSupplier(this, 0), new GroupBuyInfoProvider(this, 1));
    /**
     * Supplies the header view that onCreate adds above the group-buy cards.
     */
    public final j_2 headerView$delegate = new j_2(new GroupBuyInfoHeaderSupplier(this, 1));

    static {
        n_2 propertyReference = new n_2(MarketGroupBuyInfoActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/MarketGroupBuyInfoActivityBinding;");
        u_2.a.getClass();
        propertyDelegates = new KProperty[]{propertyReference};
    }

    public final MarketGroupBuyInfoBinding getBinding() {
        return (MarketGroupBuyInfoBinding) this.binding.getValue(this, propertyDelegates[0]);
    }

    /**
     * Each call returns the same BrandViewModel, because ViewModelLazy keeps the instance it
     * created.
     */
    public final BrandViewModel getViewModel() {
        return (BrandViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is first read here, after super.onCreate, and every later getBinding call
        // reuses it.
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        xd.j_2.e("getRoot(...)", constraintLayout);
        WebViewAndDateUtils.applyInsetsListener(constraintLayout);
        NorsaTixNewToolbar norsaTixNewToolbar = getBinding().toolbar;
        // The toolbar gets this activity's lifecycleOwner as its coroutine scope.
        norsaTixNewToolbar.setCoroutineScope(this.lifecycleOwner);
        norsaTixNewToolbar.setNavigationState(new NavigationState(this, null, null, 6));
        // Menu clicks from menu_product_default go to menuClickListener, the GroupBuyShareAction
        // with tag 0.
        norsaTixNewToolbar.setMenuState(new MenuState(tw.com.norsatix.norsatix.R.menu.menu_product_default, this.menuClickListener, null, 4));
        RecyclerView recyclerView = getBinding().recyclerView;
        // A LinearLayoutManager with no orientation argument lays the list out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        MarketBrandGroupBuyInfoAdapter marketBrandGroupBuyInfoAdapter = new MarketBrandGroupBuyInfoAdapter(recyclerView, this.groupBuyInfoListener);
        // The header is added before the adapter is attached, so it appears from the first layout
        // onward.
        marketBrandGroupBuyInfoAdapter.addHeaderView((View) this.headerView$delegate.getValue());
        // Attaches load-more handling to the same RecyclerView, using a MarketLoadMoreView and a
        // DispatchingClickListener.
        marketBrandGroupBuyInfoAdapter.getHelper().bind(getBinding().recyclerView, new MarketLoadMoreView(1), new DispatchingClickListener(13, this));
        // The adapter is stored in groupBuyAdapter before it is attached to the list and before
        // any state holder is wired.
        this.groupBuyAdapter = marketBrandGroupBuyInfoAdapter;
        recyclerView.setAdapter(marketBrandGroupBuyInfoAdapter);
        ((i0_2) getViewModel().bannerState.getValue()).e(this, new ObserverDelegate(new GroupBuyInfoUpdater(this, 0), 8));
        ((i0_2) getViewModel().headerState.getValue()).e(this, new ObserverDelegate(new GroupBuyInfoUpdater(this, 1), 8));
        ((i0_2) getViewModel().productState.getValue()).e(this, new ObserverDelegate(new GroupBuyInfoUpdater(this, 2), 8));
        ((i0_2) getViewModel().couponState.getValue()).e(this, new ObserverDelegate(new GroupBuyInfoUpdater(this, 3), 8));
        ((i0_2) getViewModel().reviewState.getValue()).e(this, new ObserverDelegate(new GroupBuyInfoUpdater(this, 4), 8));
        ((i0_2) getViewModel().footerState.getValue()).e(this, new ObserverDelegate(new GroupBuyInfoUpdater(this, 6), 8));
        ((i0_2) getViewModel().errorState.getValue()).e(this, new ObserverDelegate(new GroupBuyInfoUpdater(this, 5), 8));
        // By this point every state holder has its ObserverDelegate. Each uses a different
        // GroupBuyInfoUpdater index, and footer and error use 6 and 5, not list order.
        BrandViewModel viewModel = getViewModel();
        ((i0_2) viewModel.errorState.getValue()).k(EmptyPayload.INSTANCE);
        // This comes after every state holder has been given its updater and errorState its
        // EmptyPayload.
        b0_2.q(ViewModelKt.getViewModelScope(viewModel), null, null, new MarketCoroutine(viewModel, null, 0), 3);
    }
}
