/*
 * Shows one tab of featured products as a vertical, swipe-to-refresh list backed by a
 * FeaturedProductsViewModel that ViewModelLazy creates for this fragment. The constructor only
 * builds delegates and handlers. onViewCreated wires the refresh layout, the
 * FeaturedProductsListAdapter with its load-more footer and gap decoration, and one
 * FeaturedProductsListObserver per view-model state; it then clears the paging cursor and launches
 * the first fetch. onResume and submitPage send analytics, and onPause and onResume stop and
 * restart the loading shimmer. getBinding depends on the static initializer having filled
 * $$delegatedProperties.
 */
package featuredproducts;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.actions2.ActionDispatcher;
import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;
import app.fetch.EmptyPayload;
import app.fetch.LayoutFragment;
import app.core.TaggedCallbackHandler;
import companion.FragmentCompanion;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import jd.j_2;
import app.databinding.FeaturedProductsListFragmentBinding;
import dimension.DimensionUtils;
import dispatch.CoroutineLauncher;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;
import ui.loadmore.MarketLoadMoreView;
import qa.discuss.ObserverDelegate;
import producer.OwnerProducer;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.ClassReference;
import app.kotlin.Intrinsics;
import runtime.PropertyReference;
import app.kotlin.Reflection;
import app.util.concurrent.Support;
import app.ui2.CommonUtils;
import jb.ViewBindingProperty;
import refund.LazyStoreSupplier;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.internal.measurement.b4_2;

import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsListAdapter;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.R;

public final class FeaturedProductsListFragment extends LayoutFragment {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate at index
     * 0.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final FragmentCompanion Companion;
    public final ViewBindingProperty binding$delegate;
    public final ActionDispatcher productClickListener;
    public final int layoutId;
    /**
     * Lazily yields the tab string that onResume reports; FeaturedLazyProvider kind 1 computes it
     * on first read.
     */
    public final j_2 tabValue$delegate;
    public final TaggedCallbackHandler addToCartListener;
    public final ProductClickHandler subscribeListener;
    public final ProductClickHandler unsubscribeListener;
    public Job pendingAction;

    /**
     * Observer kind 4's step once a page of the tab has loaded (the view model posts the tab and the page title): logs
     * the screen view under the view model's page path for that tab, as TrackPageViewCoroutine kind 0 begins.
     */
    public void submitPage(kotlin.Pair pair) {
        AnalyticsTracker.logScreenView(getViewModel().path, (String) pair.getSecond());
    }

    /**
     * Handed to the swipe layout in onViewCreated; the load-more helper gets a separate
     * FeaturedActionHandler instance.
     */
    public final FeaturedActionHandler refreshListener;
    public final ViewModelLazy viewModel$delegate;

    static {
        // The reference names getBinding so the view-binding delegate can key its value, and it
        // must exist before any getBinding call.
        PropertyReference bindingProperty = new PropertyReference(FeaturedProductsListFragment.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/FeaturedProductsListFragmentBinding;");
        Reflection.factory.getClass();
        $$delegatedProperties = new KProperty[]{bindingProperty};
        Companion = new FragmentCompanion(22);
    }

    public FeaturedProductsListFragment() {
        this.layoutId = R.layout.featured_products_list_fragment;
        this.binding$delegate = CommonUtils.bindViewBindingFragment(this, FeaturedProductsListBinder.INSTANCE);
        FeaturedLazyProvider tabProvider = new FeaturedLazyProvider(this, 1);
        this.tabValue$delegate = new j_2(tabProvider);
        FeaturedLazyProvider factoryProducer = new FeaturedLazyProvider(this, 2);
        OwnerProducer ownerProducer = new OwnerProducer(9, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(10, ownerProducer);
        // LazyThreadSafetyMode.NONE adds no locking, so the store owner must first be read from a
        // single thread.
        Lazy storeOwner = b4_2.j(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(FeaturedProductsViewModel.class);
        LazyStoreSupplier storeProducer = new LazyStoreSupplier(storeOwner, 10);
        LazyStoreSupplier extrasProducer = new LazyStoreSupplier(storeOwner, 11);
        // The view model is built on the first getViewModel call, from the store and extras
        // resolved through storeOwner and the factory from FeaturedLazyProvider kind 2; later
        // calls return that same instance.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.refreshListener = new FeaturedActionHandler(this);
        // These handlers are created once and passed to a new adapter on each onViewCreated, so
        // every recreated view shares the same instances.
        this.productClickListener = new ActionDispatcher(16, this);
        this.addToCartListener = new TaggedCallbackHandler(21, this);
        this.subscribeListener = new ProductClickHandler(this, 0);
        this.unsubscribeListener = new ProductClickHandler(this, 1);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ShimmerLoadingView shimmerLoadingView = this.getBinding().loadingView;
        // Only the animation stops; the shimmering flag is left unchanged, so onResume restarts it
        // while the loading view still reports shimmering.
        if (shimmerLoadingView.shimmering) {
            shimmerLoadingView.shimmerLayout.stopShimmer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker instance = AnalyticsTracker.instance;
        String value = (String) this.tabValue$delegate.getValue();
        // Throws if the lazily computed tab is null, before any event is sent.
        Intrinsics.checkNotNullParameter("tab", value);
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        // amplitudeTarget must be set before this fragment resumes; otherwise the
        // uninitialized-property exception is thrown and no event goes out.
        if (amplitudeTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amplitudeTarget");
            throw null;
        }
        // Sends the "Viewed Tab Page" event with the tab as its "tab" property.
        Support.sendEvent("tab", value, amplitudeTracker, "$featured-products/", "Viewed Tab Page");
        ShimmerLoadingView shimmerLoadingView = this.getBinding().loadingView;
        // Restarts only the shimmer that onPause stopped, and only while the loading view still
        // reports shimmering.
        if (shimmerLoadingView.shimmering) {
            shimmerLoadingView.shimmerLayout.startShimmer();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        SwipeRefreshLayout swipeRefreshLayout = this.getBinding().swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.primary);
        swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        t_2 lifecycleOwner = this.getLifecycleOwner();
        ProductClickHandler subscribeClickListener = this.subscribeListener;
        ProductClickHandler unsubscribeClickListener = this.unsubscribeListener;
        ActionDispatcher actionHandler = this.productClickListener;
        TaggedCallbackHandler actionHandler2 = this.addToCartListener;
        // The adapter receives the fragment's lifecycle owner, while the observers below use the
        // view lifecycle owner.
        BaseRecyclerAdapter<SelectProductEntity, BaseViewHolder> mainAdapter = new FeaturedProductsListAdapter(recyclerView, lifecycleOwner, actionHandler, actionHandler2, subscribeClickListener, unsubscribeClickListener);

        RecyclerView recyclerView2 = this.getBinding().recyclerView;
        MarketLoadMoreView loadMoreView = new MarketLoadMoreView(1);
        FeaturedActionHandler loadMoreHandler = new FeaturedActionHandler(this);
        // The load-more footer is bound to the adapter's helper before the adapter is attached to
        // the RecyclerView.
        mainAdapter.getHelper().bind(recyclerView2, loadMoreView, loadMoreHandler);
        recyclerView.setAdapter(mainAdapter);

        GapItemDecorationV2 decoration = new GapItemDecorationV2(recyclerView, 0, 0, R.color.transparent);
        // The gap is 8 dp, converted to pixels, drawn in grey_f5f4f9, while the decoration's
        // default colour is transparent.
        decoration.setGapItem(-3, new GapItem(DimensionUtils.dpToPx(8), R.color.grey_f5f4f9, 1));

        recyclerView.addItemDecoration(decoration);

        // The error view's retry action runs FeaturedLazyProvider kind 0.
        this.getBinding().errorRetryView.setOnActionClickListener(new FeaturedLazyProvider(this, 0));

        // Observe each view model state with the view's lifecycle
        i0_2 loadingState = (i0_2) this.getViewModel().loadingState.getValue();
        // Each block below reads one lazily built state holder from the view model and registers a
        // FeaturedProductsListObserver of a fixed kind under the view lifecycle owner.
        LifecycleOwner loadingOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver loadingHost = new FeaturedProductsListObserver(this, 0);
        loadingState.e(loadingOwner, new ObserverDelegate(loadingHost, 18));

        i0_2 errorState = (i0_2) this.getViewModel().errorState.getValue();
        LifecycleOwner errorOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver errorHost = new FeaturedProductsListObserver(this, 1);
        errorState.e(errorOwner, new ObserverDelegate(errorHost, 18));

        i0_2 emptyState = (i0_2) this.getViewModel().emptyState.getValue();
        LifecycleOwner emptyOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver emptyHost = new FeaturedProductsListObserver(this, 2);
        emptyState.e(emptyOwner, new ObserverDelegate(emptyHost, 18));

        i0_2 refreshState = (i0_2) this.getViewModel().refreshState.getValue();
        LifecycleOwner refreshOwner = this.getViewLifecycleOwner();
        // Kinds here are not in line order: refreshState takes kind 5, productsState 3 and
        // subscribeState 4, so keep each state paired with its kind when editing.
        FeaturedProductsListObserver refreshHost = new FeaturedProductsListObserver(this, 5);
        refreshState.e(refreshOwner, new ObserverDelegate(refreshHost, 18));

        i0_2 productsState = (i0_2) this.getViewModel().productsState.getValue();
        LifecycleOwner productsOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver productsHost = new FeaturedProductsListObserver(this, 3);
        productsState.e(productsOwner, new ObserverDelegate(productsHost, 18));

        i0_2 subscribeState = (i0_2) this.getViewModel().subscribeState.getValue();
        LifecycleOwner subscribeOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver subscribeHost = new FeaturedProductsListObserver(this, 4);
        subscribeState.e(subscribeOwner, new ObserverDelegate(subscribeHost, 18));

        i0_2 cartState = (i0_2) this.getViewModel().cartState.getValue();
        LifecycleOwner cartOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver cartHost = new FeaturedProductsListObserver(this, 6);
        cartState.e(cartOwner, new ObserverDelegate(cartHost, 18));

        i0_2 toastState = (i0_2) this.getViewModel().toastState.getValue();
        LifecycleOwner toastOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver toastHost = new FeaturedProductsListObserver(this, 7);
        toastState.e(toastOwner, new ObserverDelegate(toastHost, 18));

        i0_2 pageState = (i0_2) this.getViewModel().pageState.getValue();
        LifecycleOwner pageOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver pageHost = new FeaturedProductsListObserver(this, 8);
        pageState.e(pageOwner, new ObserverDelegate(pageHost, 18));

        i0_2 scrollState = (i0_2) this.getViewModel().scrollState.getValue();
        LifecycleOwner scrollOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver scrollHost = new FeaturedProductsListObserver(this, 9);
        scrollState.e(scrollOwner, new ObserverDelegate(scrollHost, 18));

        i0_2 filterState = (i0_2) this.getViewModel().filterState.getValue();
        LifecycleOwner filterOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver filterHost = new FeaturedProductsListObserver(this, 10);
        filterState.e(filterOwner, new ObserverDelegate(filterHost, 18));

        i0_2 footerState = (i0_2) this.getViewModel().footerState.getValue();
        LifecycleOwner footerOwner = this.getViewLifecycleOwner();
        FeaturedProductsListObserver footerHost = new FeaturedProductsListObserver(this, 11);
        footerState.e(footerOwner, new ObserverDelegate(footerHost, 18));

        // Load featured products
        FeaturedProductsViewModel provider2 = this.getViewModel();
        ((i0_2) provider2.loadingState.getValue()).k(EmptyPayload.INSTANCE);
        // Clearing currentUser makes access$fetchFeaturedProducts request page 1, so every
        // onViewCreated restarts paging from the first page.
        provider2.currentUser = null;
        // The collector runs in viewModelScope, so its lifetime follows the view model rather than
        // this view.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(provider2), null, null, new FeaturedProductsCollector(provider2, null, 0), 3);
    }

    @Override
    public final Integer getLayoutId() {
        int id = this.layoutId;
        return id;
    }

    public final FeaturedProductsListFragmentBinding getBinding() {
        // Always index 0, the reference built in the static initializer.
        KProperty property = $$delegatedProperties[0];
        return (FeaturedProductsListFragmentBinding) this.binding$delegate.getValue(this, property);
    }

    public final FeaturedProductsViewModel getViewModel() {
        // ViewModelLazy creates the view model on the first call and returns the cached one
        // afterwards.
        return (FeaturedProductsViewModel) this.viewModel$delegate.getValue();
    }
}
