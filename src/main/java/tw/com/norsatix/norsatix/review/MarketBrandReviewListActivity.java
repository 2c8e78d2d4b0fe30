/*
 * Shows a scrolling list of market brand reviews backed by a ReviewViewModel, with a header row
 * above the reviews. onCreate wires the toolbar, list, header and error view, subscribes to five
 * LiveData values of the view model, and only then resets the page and starts the first load. The
 * binding and the view model are reached through delegates built in the constructor, via
 * getBinding and getViewModel.
 */
package tw.com.norsatix.norsatix.review;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.WebViewAndDateUtils;
import g9.ActivityBinder;
import jb.ViewBindingProperty;
import app.ui2.CommonUtils;
import app.databinding.ReviewListBinding;
import dispatch.CoroutineLauncher;
import app.fetch.BaseActivity;
import app.fetch.EmptyPayload;
import app.market.brand.ClickHandler;
import app.layout.ColorStateUtil;
import qa.discuss.ObserverDelegate;
import app.checkout.paymentshipping.DispatchingClickListener;
import kotlin.reflect.KProperty;
import app.review5.MarketBrandReviewBindingInflater;
import app.review5.MarketBrandReviewListAction;
import app.review5.MarketBrandReviewListSupplier;
import app.review5.MarketReviewCallback;
import app.review2.ReviewLoadBlock;
import app.review2.ReviewViewModel;
import app.kotlin.Intrinsics;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;
import app.search.ui.MenuState;
import app.search.ui.NavigationState;
import app.viewbinding.ProductCardBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class MarketBrandReviewListActivity extends BaseActivity {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate as its
     * key.
     */
    public static final KProperty[] delegatedProperties;
    public ProductCardBinding headerBinding;
    public final ViewBindingProperty bindingDelegate;
    public final ViewModelLazy viewModelLazy;

    static {
        KProperty[] kPropertyArr = new KProperty[] {
            new PropertyReferenceAdapter(MarketBrandReviewListActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ReviewListActivityBinding;")
        };
        delegatedProperties = kPropertyArr;
        Reflection.factory.getClass();
    }

    public MarketBrandReviewListActivity() {
        super();
        // Both delegates are created in the constructor, but nothing is read from them until
        // onCreate runs.
        this.bindingDelegate = CommonUtils.bindViewBinding(
            this, MarketBrandReviewBindingInflater.INSTANCE);
        MarketBrandReviewListAction factoryProducer = new MarketBrandReviewListAction(this, 1);
        MarketBrandReviewListSupplier storeProducer = new MarketBrandReviewListSupplier(this, 0);
        MarketBrandReviewListSupplier extrasProducer = new MarketBrandReviewListSupplier(this, 1);
        // ViewModelLazy builds the ReviewViewModel on its first getValue from the store, factory
        // and extras producers given here, and returns the same instance on later reads.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewViewModel.class), storeProducer, factoryProducer,
            extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout rootView = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", rootView);
        WebViewAndDateUtils.applyInsetsListener(rootView);
        NorsaTixNewToolbar it = getBinding().toolbar;
        // The toolbar gets this activity's lifecycle owner as its coroutine scope, a navigation
        // state tied to this activity, and the menu_market_default menu.
        it.setCoroutineScope(lifecycleOwner);
        it.setNavigationState(new NavigationState(this, null, null, 6));
        it.setMenuState(new MenuState(R.menu.menu_market_default, null, null, 6));
        RecyclerView it_ = getBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(it_.getContext());
        it_.setLayoutManager(layoutManager);
        ReviewListV2Adapter adapter = new ReviewListV2Adapter(this, it_);
        DispatchingClickListener onClickListener = new DispatchingClickListener(16, this);
        // Load-more is bound to the same RecyclerView before the adapter is attached, with a
        // DispatchingClickListener built for this activity.
        BaseRecyclerAdapter.bindLoadMore(adapter, getBinding().recyclerView, onClickListener);
        // The header row is inflated with the list as its parent, then bound and given to the
        // adapter as its header view, so it is laid out as a list row; its second view is cast to
        // TextView and receives the ClickHandler.
        View inflated = ColorStateUtil.inflate(
            this, R.layout.review_list_header, it_, 4);
        ProductCardBinding binding = ProductCardBinding.bindRatingRow(inflated);
        TextView reviewWriteButton = (TextView) binding.secondView;
        View.OnClickListener onClickListener_ = new ClickHandler(it_, 16, this);
        reviewWriteButton.setOnClickListener(onClickListener_);
        adapter.setHeaderView((ConstraintLayout) binding.root);
        // Kept in a field so the header views remain reachable after onCreate returns.
        this.headerBinding = binding;
        it_.setAdapter(adapter);
        GapItemDecorationV2 decoration = new GapItemDecorationV2(it_, 0, 1);
        it_.addItemDecoration(decoration);
        // A retry on the error view runs MarketBrandReviewListAction with code 0, and the state
        // view is handed that same error view.
        getBinding().errorRetryView.setOnActionClickListener(
            new MarketBrandReviewListAction(this, 0));
        getBinding().stateView.setErrorRetryView(getBinding().errorRetryView);
        // Each of the five LiveData values here (reviews, loadMoreState, loadState, avgRating and
        // totalCount) gets its own MarketReviewCallback, told apart by the index 0 to 4. Observing
        // with this activity as owner ties each subscription to its lifecycle.
        MutableLiveData liveData = (MutableLiveData) getViewModel().reviews.getValue();
        MarketReviewCallback marketReviewCallback = new MarketReviewCallback(this, 0);
        ObserverDelegate observer = new ObserverDelegate(marketReviewCallback, 24);
        liveData.observe(this, observer);
        MutableLiveData liveData_ = (MutableLiveData) getViewModel().loadMoreState.getValue();
        MarketReviewCallback marketReviewCallback_ = new MarketReviewCallback(this, 1);
        ObserverDelegate observer_ = new ObserverDelegate(marketReviewCallback_, 24);
        liveData_.observe(this, observer_);
        MutableLiveData liveData__ = (MutableLiveData) getViewModel().loadState.getValue();
        MarketReviewCallback marketReviewCallback__ = new MarketReviewCallback(this, 2);
        ObserverDelegate observer__ = new ObserverDelegate(marketReviewCallback__, 24);
        liveData__.observe(this, observer__);
        MutableLiveData liveData___ = (MutableLiveData) getViewModel().avgRating.getValue();
        MarketReviewCallback marketReviewCallback___ = new MarketReviewCallback(this, 3);
        ObserverDelegate observer___ = new ObserverDelegate(marketReviewCallback___, 24);
        liveData___.observe(this, observer___);
        MutableLiveData liveData____ = (MutableLiveData) getViewModel().totalCount.getValue();
        MarketReviewCallback marketReviewCallback____ = new MarketReviewCallback(this, 4);
        ObserverDelegate observer____ = new ObserverDelegate(marketReviewCallback____, 24);
        liveData____.observe(this, observer____);
        // The page counter and loadState are reset before ReviewLoadBlock is launched, so the
        // block sees page 0 when it starts. Running in the view model scope lets the load survive
        // the activity being recreated by a configuration change.
        ReviewViewModel it__ = getViewModel();
        it__.page = 0;
        MutableLiveData enterEmptyState = (MutableLiveData) it__.loadState.getValue();
        EmptyPayload payload = EmptyPayload.INSTANCE;
        enterEmptyState.setValue(payload);
        ReviewLoadBlock load = new ReviewLoadBlock(it__, null, 0);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(it__), null, null, load, 3);
    }

    /**
     * Reads the binding through the delegate, keyed by the single entry of delegatedProperties;
     * the cast expects the delegate to yield a ReviewListBinding.
     */
    public final ReviewListBinding getBinding() {
        return (ReviewListBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Returns the ReviewViewModel from viewModelLazy, which creates it on the first call.
     */
    public final ReviewViewModel getViewModel() {
        return (ReviewViewModel) viewModelLazy.getValue();
    }
}
