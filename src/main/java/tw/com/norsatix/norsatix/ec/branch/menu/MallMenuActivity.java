/*
 * Shows the mall menu screen, built from a toolbar, a marquee, a list of menu branches and an
 * action view, backed by a ShoppingBranchViewModel. onCreate binds the layout, sets up the
 * toolbar, marquee and list, and hands four MenuStateObserver instances to view model values. Only
 * after that does it pass two tasks, each holding the view model, to b0_2.q. The view model is
 * created on first use through ViewModelLazy, and the binding is read through a delegate keyed by
 * the getBinding property. The screen is tracked again on every resume.
 */
package tw.com.norsatix.norsatix.ec.branch.menu;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import app.actions.WebViewAndDateUtils;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;

import g9.ActivityBinder;

import dispatch.b0_2;

import app.fetch.BaseActivity;
import app.fetch.EmptyPayload;

import jb.r_2;

import app.search.ui.MenuState;
import app.search.ui.NavigationState;

import qa.discuss.MultiTaskSuspendLambda;
import qa.discuss.ObserverDelegate;

import app.actions2.SuspendTaskRunner;
import app.actions2.ActionDispatcher;

import databinding.MallMenuActivityBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import app.blog.click.MultiClickListener;

import app.kotlin.j_2;
import app.kotlin.n_2;
import app.kotlin.u_2;

import app.mall.menu.MallMenuActivityBindingFunction;
import app.mall.menu.MallMenuActivityProviderFunction;
import app.mall.menu.MenuBranchAdapter;
import app.mall.menu.MenuStateObserver;
import app.mall.menu.ShoppingBranchViewModel;


import dimens.DimensionUtils;

import app.market.brand.BrandPageSupplier;

import analytics2.Analytics;

import featuredproducts.FactoryProvider;

public final class MallMenuActivity extends BaseActivity {

    /**
     * Holds the property reference for getBinding, which is passed with every read of the binding
     * delegate.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{new n_2(MallMenuActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/MallMenuActivityBinding;")};
    /**
     * Built from this activity and MallMenuActivityBindingFunction, and read only through
     * getBinding.
     */
    public final r_2 bindingDelegate = app.ui2.CommonUtils.bindViewBinding(this, MallMenuActivityBindingFunction.INSTANCE);
    public final ActionDispatcher adapterListener;
    public final ViewModelLazy viewModelLazy;

    public MallMenuActivity() {
        FactoryProvider factory = new FactoryProvider(17);
        // ViewModelLazy only records how to get the view model here. It is resolved on the first
        // getViewModel call, with FactoryProvider(17) as the factory source.
        this.viewModelLazy = new ViewModelLazy(u_2.a(ShoppingBranchViewModel.class), new MallMenuActivityProviderFunction(this, 0), factory, new MallMenuActivityProviderFunction(this, 1));
        // Made once per activity and handed to the MenuBranchAdapter in onCreate.
        this.adapterListener = new ActionDispatcher(20, this);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout root = getBinding().root;
        j_2.e("getRoot(...)", root);
        WebViewAndDateUtils.applyInsetsListener(root);
        ToolbarMarqueeView marquee = getBinding().marqueeView;
        // Registering the marquee as a lifecycle observer lets it follow this activity's lifecycle
        // events.
        getLifecycle().addObserver(marquee);
        NorsaTixNewToolbar toolbar = getBinding().toolbar;
        toolbar.setCoroutineScope(this.lifecycleOwner);
        toolbar.setMenuState(new MenuState(R.menu.menu_mall_menu, null, null, 6));
        toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        getBinding().marqueeView.setOnClickListener(new MultiClickListener(14, this));


        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new MenuBranchAdapter(this.adapterListener));
        final GapItemDecorationV2 decoration = new GapItemDecorationV2(recyclerView);
        // Registers a 52 dp gap, converted to pixels, in color white_F0F0F0 under the key -5.
        decoration.setGapItem(-5, new GapItem(DimensionUtils.dpToPx(52), R.color.white_F0F0F0, 1));
        recyclerView.addItemDecoration(decoration);


        getBinding().actionView.setOnActionClickListener(new BrandPageSupplier(8, this));
        ((i0_2) getViewModel().shoppingMenusLazy.getValue()).e(this, new ObserverDelegate(new MenuStateObserver(this, 0), 19));
        ((i0_2) getViewModel().menuItemsLazy.getValue()).e(this, new ObserverDelegate(new MenuStateObserver(this, 1), 19));
        // Unlike the other three, the menu live data comes from a getter rather than a lazy field.
        getViewModel().getMenuLiveData().e(this, new ObserverDelegate(new MenuStateObserver(this, 2), 19));
        ((i0_2) getViewModel().fixedMenusLazy.getValue()).e(this, new ObserverDelegate(new MenuStateObserver(this, 3), 19));

        // The four observers are set up before either task is handed over. Between the two tasks,
        // shoppingMenusLazy receives EmptyPayload.INSTANCE.
        final ShoppingBranchViewModel menuViewModel = getViewModel();
        b0_2.q(y0_2.g(menuViewModel), null, null, new MultiTaskSuspendLambda(menuViewModel, null, 24), 3);
        final ShoppingBranchViewModel menuViewModel2 = getViewModel();
        ((i0_2) menuViewModel2.shoppingMenusLazy.getValue()).k(EmptyPayload.INSTANCE);
        b0_2.q(y0_2.g(menuViewModel2), null, null, new SuspendTaskRunner(menuViewModel2, null, 15), 3);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen is recorded again.
        Analytics.instance.trackScreen("MallMenuActivity");

    }

    public final MallMenuActivityBinding getBinding() {
        // Each call reads the binding through the delegate, using this activity and PROPERTIES[0].
        return (MallMenuActivityBinding) this.bindingDelegate.r(this, PROPERTIES[0]);

    }

    public final ShoppingBranchViewModel getViewModel() {
        // The first call creates or fetches the view model, and later calls return the same
        // instance held by ViewModelLazy.
        return (ShoppingBranchViewModel) this.viewModelLazy.getValue();

    }



}
