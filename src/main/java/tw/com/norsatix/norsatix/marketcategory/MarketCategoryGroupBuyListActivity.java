/*
 * Shows a market category's group-buy list. The constructor wires string providers for the
 * category ids, the view binding, and a MarketCategoryViewModel whose factory comes from
 * ActivityStringProvider kind 3. onCreate builds the toolbar, the empty-state view and a
 * MarketCategoryGroupBuyListAdapter, then registers six MarketCategoryGroupBuyCallback kinds, 0 to
 * 5, on the view model's item streams with this activity as owner. Only after all six are
 * registered does it write the loading state and launch the load task. createListParams turns the
 * category ids and the intent's tracking item into FilterViewModelFactory arguments, and
 * collectGroupBuys reports the page view.
 */
package tw.com.norsatix.norsatix.marketcategory;

import app.actions.WebViewAndDateUtils;
import app.fetch.BaseActivity;
import app.fetch.LoadingState;
import g9.ActivityBinder;
import app.callback.CoroutineTask;
import app.blog.click.MultiClickListener;
import databinding.MarketCategoryGroupBuyListActivityBinding;
import kotlin.reflect.KProperty;
import app.mall.filter2.FilterViewModelFactory;
import app.marketcategory.ActivityBindingInflater;
import app.marketcategory.ActivityStringProvider;
import app.marketcategory.GroupBuyMenuHandler;
import app.marketcategory.GroupBuyValueProvider;
import app.marketcategory.MarketCategoryGroupBuyCallback;
import app.marketcategory.MarketCategoryViewModel;
import dispatch.b0_2;
import jb.r_2;
import layout.MamiLoveEmptyLayoutBinding;
import app.checkout.paymentshipping.DispatchingClickListener;
import ui.loadmore.MarketLoadMoreView;
import qa.discuss.ObserverDelegate;
import app.product.query.ProductQueryTask;
import app.search.ui.MenuState;
import app.search.ui.NavigationState;
import tracking.TrackingItem2;
import usecase.GetMarketCategoryInfoUseCase;
import app.kotlin.n_2;
import app.kotlin.u_2;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class MarketCategoryGroupBuyListActivity extends BaseActivity {

    /**
     * Holds the single KProperty for the getBinding getter; getBinding passes bindingProperties[0]
     * to binding.r on every call, so that entry must stay at index 0.
     */
    public static final KProperty[] bindingProperties;

    /**
     * The three string delegates are read through getValue, each backed by its own
     * ActivityStringProvider kind (0, 1, 2): categoryId and subcategoryId by createListParams, and
     * lazyParam by collectGroupBuys as the page path.
     */
    public final jd.j_2 categoryId$delegate;
    public final jd.j_2 subcategoryId$delegate;
    public final jd.j_2 lazyParam$delegate;

    public final r_2 binding;

    public final ViewModelLazy viewModel;

    /**
     * The toolbar menu uses this handler (kind 0); the adapter gets its own GroupBuyMenuHandler of
     * kind 1, so the two click paths do not share an instance.
     */
    public final GroupBuyMenuHandler menuListener;

    static {
        n_2 bindingReference = new n_2(MarketCategoryGroupBuyListActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/MarketCategoryGroupBuyListActivityBinding;");
        u_2.a.getClass();
        bindingProperties = new KProperty[]{bindingReference};
    }

    public MarketCategoryGroupBuyListActivity() {
        super();
        this.categoryId$delegate = new jd.j_2(new ActivityStringProvider(this, 0));
        this.subcategoryId$delegate = new jd.j_2(new ActivityStringProvider(this, 1));
        this.lazyParam$delegate = new jd.j_2(new ActivityStringProvider(this, 2));
        this.binding = app.ui2.CommonUtils.bindViewBinding(this, ActivityBindingInflater.INSTANCE);
        // Under androidx ViewModelLazy the arguments after the class are the store, factory and
        // extras producers: GroupBuyValueProvider kind 0, ActivityStringProvider kind 3 and
        // GroupBuyValueProvider kind 1. The view model is created on the first getViewModel call
        // and the same instance is returned after that.
        this.viewModel = new ViewModelLazy(
            u_2.a(MarketCategoryViewModel.class),
            new GroupBuyValueProvider(this, 0),
            new ActivityStringProvider(this, 3),
            new GroupBuyValueProvider(this, 1)
        );
        this.menuListener = new GroupBuyMenuHandler(this, 0);
    }

    /**
     * Builds a FilterViewModelFactory from the application, the category and subcategory ids and
     * the optional tracking item. The tracking item is null when the intent lacks
     * "key_algolia_tracking_item", and that null is passed on unchanged.
     */
    public static FilterViewModelFactory createListParams(MarketCategoryGroupBuyListActivity activity) {
        Application application = activity.getApplication();
        xd.j_2.e("getApplication(...)", application);
        String categoryId = (String) activity.categoryId$delegate.getValue();
        String subcategoryId = (String) activity.subcategoryId$delegate.getValue();

        Intent intent = activity.getIntent();
        xd.j_2.e("getIntent(...)", intent);
        TrackingItem2 trackingItem;
        // API 33 and later use the class-typed getParcelableExtra overload, which exists only from
        // that level; older devices fall back to the untyped call and the cast.
        if (Build.VERSION.SDK_INT >= 33) {
            trackingItem = (TrackingItem2) intent.getParcelableExtra("key_algolia_tracking_item", TrackingItem2.class);
        } else {
            trackingItem = (TrackingItem2) intent.getParcelableExtra("key_algolia_tracking_item");
        }
        // Each call creates a fresh use case and query task for the factory it returns.
        GetMarketCategoryInfoUseCase getMarketCategoryInfoUseCase = new GetMarketCategoryInfoUseCase(13);
        ProductQueryTask productQueryTask = new ProductQueryTask(5);

        return new FilterViewModelFactory(application, categoryId, subcategoryId, trackingItem, getMarketCategoryInfoUseCase, productQueryTask);
    }

    public final MarketCategoryViewModel getViewModel() {
        return (MarketCategoryViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, so the activity is set up before the binding is fetched and
        // handed to ActivityBinder.bind.
        ActivityBinder.bind(this, getBinding());

        ConstraintLayout root = getBinding().root;
        xd.j_2.e("getRoot(...)", root);
        WebViewAndDateUtils.applyInsetsListener(root);

        // The toolbar takes its screen path from ActivityStringProvider kind 4 and uses this
        // activity's lifecycleOwner as its coroutine scope; its menu is menu_product_default,
        // handled by menuListener.
        NorsaTixNewToolbar norsaTixToolbar = getBinding().toolbar;
        norsaTixToolbar.setScreenPath(new ActivityStringProvider(this, 4));
        norsaTixToolbar.setCoroutineScope(this.lifecycleOwner);
        norsaTixToolbar.setNavigationState(new NavigationState(this, null, null, 6));
        norsaTixToolbar.setMenuState(new MenuState(R.menu.menu_product_default, this.menuListener, null, 4));

        // The empty layout's text becomes empty_product, its action button gets MultiClickListener
        // kind 16, and its root is handed to the state view as the empty view.
        NorsaTixStateView norsaTixStateView = getBinding().stateView;
        MamiLoveEmptyLayoutBinding norsaTixEmptyLayoutBinding = getBinding().emptyLayout;

        TextView textView = (TextView) norsaTixEmptyLayoutBinding.errorText;
        textView.setText(getString(R.string.empty_product));

        OvalTextView actionButton = (OvalTextView) norsaTixEmptyLayoutBinding.actionButton;
        actionButton.setOnClickListener(new MultiClickListener(16, this));

        norsaTixStateView.setEmptyView((ConstraintLayout) norsaTixEmptyLayoutBinding.root);

        RecyclerView recyclerView = getBinding().recyclerView;
        // The adapter's helper is bound to the same RecyclerView with a MarketLoadMoreView and
        // DispatchingClickListener kind 15 before the adapter is attached.
        MarketCategoryGroupBuyListAdapter adapter = new MarketCategoryGroupBuyListAdapter(
            getBinding().recyclerView, new GroupBuyMenuHandler(this, 1)
        );
        adapter.getHelper().bind(
            getBinding().recyclerView,
            new MarketLoadMoreView(1),
            new DispatchingClickListener(15, this)
        );
        recyclerView.setAdapter(adapter);

        // Each of the six streams gets its own MarketCategoryGroupBuyCallback kind, 0 to 5 in this
        // order, wrapped in an ObserverDelegate with tag 23 and registered with this activity as
        // owner. Changing a kind number changes which handler receives which stream.
        i0_2 popularRankingItems = (i0_2) getViewModel().popularRankingItems.getValue();
        MarketCategoryGroupBuyCallback marketCategoryGroupBuyCallback = new MarketCategoryGroupBuyCallback(this, 0);
        popularRankingItems.e(this, new ObserverDelegate(marketCategoryGroupBuyCallback, 23));

        i0_2 groupBuyItems = (i0_2) getViewModel().groupBuyItems.getValue();
        MarketCategoryGroupBuyCallback marketCategoryGroupBuyCallback2 = new MarketCategoryGroupBuyCallback(this, 1);
        groupBuyItems.e(this, new ObserverDelegate(marketCategoryGroupBuyCallback2, 23));

        i0_2 categoryItems = (i0_2) getViewModel().categoryItems.getValue();
        MarketCategoryGroupBuyCallback marketCategoryGroupBuyCallback3 = new MarketCategoryGroupBuyCallback(this, 2);
        categoryItems.e(this, new ObserverDelegate(marketCategoryGroupBuyCallback3, 23));

        i0_2 recommendedItems = (i0_2) getViewModel().recommendedItems.getValue();
        MarketCategoryGroupBuyCallback marketCategoryGroupBuyCallback4 = new MarketCategoryGroupBuyCallback(this, 3);
        recommendedItems.e(this, new ObserverDelegate(marketCategoryGroupBuyCallback4, 23));

        i0_2 bannerItems = (i0_2) getViewModel().bannerItems.getValue();
        MarketCategoryGroupBuyCallback marketCategoryGroupBuyCallback5 = new MarketCategoryGroupBuyCallback(this, 4);
        bannerItems.e(this, new ObserverDelegate(marketCategoryGroupBuyCallback5, 23));

        i0_2 filterItems = (i0_2) getViewModel().filterItems.getValue();
        MarketCategoryGroupBuyCallback marketCategoryGroupBuyCallback6 = new MarketCategoryGroupBuyCallback(this, 5);
        filterItems.e(this, new ObserverDelegate(marketCategoryGroupBuyCallback6, 23));

        // Show the loading state, then load the content in the view model's scope
        MarketCategoryViewModel marketCategoryViewModel = this.getViewModel();
        ((i0_2) marketCategoryViewModel.popularRankingItems.getValue()).k(LoadingState.INSTANCE);
        // The task is CoroutineTask kind 26 over this view model, and it is launched only after
        // all six callbacks above are registered.
        b0_2.q(y0_2.g(marketCategoryViewModel), null, null, new CoroutineTask(marketCategoryViewModel, null, 26), 3);
    }

    /**
     * Sends the page's "Viewed Page" event with its path and the page title; MarketCoroutine kind
     * 4 calls this each time the screen resumes once the title is known.
     */
    public final void collectGroupBuys(String title) {
        // The path is the string from ActivityStringProvider kind 2, read through
        // lazyParam$delegate.
        analytics2.AnalyticsTracker.logPageView((String) this.lazyParam$delegate.getValue(), title);
    }

    /**
     * Fetches the binding through binding.r with the single KProperty on every call; onCreate
     * calls this repeatedly instead of keeping a local copy.
     */
    public final MarketCategoryGroupBuyListActivityBinding getBinding() {
        return (MarketCategoryGroupBuyListActivityBinding) this.binding.r(this, bindingProperties[0]);
    }
}
