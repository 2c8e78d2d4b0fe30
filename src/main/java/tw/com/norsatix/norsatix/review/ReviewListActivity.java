/*
 * Shows a paged list of reviews from a ReviewQuery view model, using a ReviewListAdapter that
 * receives two click listeners built once in the constructor. onCreate binds the views, attaches
 * load-more and the error retry, subscribes three callbacks to the view model's LiveData, and then
 * starts the first load at page 1. getBinding and getViewModel reach the binding and the view
 * model through delegates created in the constructor.
 */
package tw.com.norsatix.norsatix.review;

import android.os.Bundle;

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
import app.actions2.ActionDispatcher;
import app.fetch.BaseActivity;
import app.fetch.EmptyPayload;
import qa.discuss.ObserverDelegate;
import app.checkout.paymentshipping.DispatchingClickListener;
import ui.loadmore.DefaultLoadMoreView;
import kotlin.reflect.KProperty;
import app.review5.ReviewListAction;
import app.review5.ReviewListBindingInflater;
import app.review5.ReviewListCallback;
import app.review5.ReviewListItem;
import app.review5.ReviewListSupplier;
import app.review2.GroupBuyLoadBlock;
import app.review2.ReviewQuery;
import app.kotlin.Intrinsics;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;
import app.search.ui.NavigationState;

import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;

public final class ReviewListActivity extends BaseActivity {
    /** Whose reviews the list shows: a group buy's or a market product's. */
    public enum Type {
        GROUP_BUY,
        MARKET
    }

    /**
     * Single property reference that getBinding uses as the key for the binding delegate.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Built once in the constructor and passed to ReviewListAdapter in onCreate; this one is a
     * ReviewListAction with code 2.
     */
    public final ReviewListAction commitmentClickListener;
    public final ViewBindingProperty bindingDelegate;
    public final ActionDispatcher itemClickListener;
    public final ViewModelLazy viewModelLazy;

    static {
        KProperty[] kPropertyArr = new KProperty[] {
            new PropertyReferenceAdapter(ReviewListActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ReviewListActivityBinding;")
        };
        delegatedProperties = kPropertyArr;
        Reflection.factory.getClass();
    }

    public ReviewListActivity() {
        super();
        this.bindingDelegate = CommonUtils.bindViewBinding(this,
            ReviewListBindingInflater.INSTANCE);
        ReviewListAction factoryProducer = new ReviewListAction(this, 1);
        ReviewListSupplier storeProducer = new ReviewListSupplier(this, 0);
        ReviewListSupplier extrasProducer = new ReviewListSupplier(this, 1);
        // ViewModelLazy creates the ReviewQuery on its first getValue from these producers and
        // returns the same instance on later reads.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewQuery.class), storeProducer,
            factoryProducer, extrasProducer);
        this.commitmentClickListener = new ReviewListAction(this, 2);
        // An ActionDispatcher with code 28 and this activity, passed to the adapter as its item
        // click listener.
        this.itemClickListener = new ActionDispatcher(28, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout rootView = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", rootView);
        WebViewAndDateUtils.applyInsetsListener(rootView);
        // Only navigation is configured here; unlike the market brand list, this toolbar gets no
        // menu and no coroutine scope.
        getBinding().toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        RecyclerView it = getBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(it.getContext());
        it.setLayoutManager(layoutManager);
        BaseMultiTypeRecyclerAdapter<ReviewListItem> adapter = new ReviewListAdapter(it,
            this.commitmentClickListener, this.itemClickListener);
        RecyclerView rvList = getBinding().recyclerView;
        DispatchingClickListener listener = new DispatchingClickListener(17, this);
        DefaultLoadMoreView loadMoreView = new DefaultLoadMoreView();
        // Load-more goes through the adapter's helper with a DefaultLoadMoreView and a
        // DispatchingClickListener for this activity. It is bound to the same RecyclerView before
        // the adapter is attached.
        adapter.getHelper().bind(rvList, loadMoreView, listener);
        it.setAdapter(adapter);
        // A retry on the error view runs ReviewListAction with code 0, and the state view gets
        // that same error view.
        getBinding().errorRetryView.setOnActionClickListener(
            new ReviewListAction(this, 0));
        getBinding().stateView.setErrorRetryView(getBinding().errorRetryView);
        // The three callbacks, indexed 0 to 2, observe reviewsLiveData, loadMoreState and
        // loadState with this activity as lifecycle owner, so they stop when it is destroyed.
        MutableLiveData liveData = (MutableLiveData) getViewModel().reviewsLiveData.getValue();
        ReviewListCallback reviewListCallback = new ReviewListCallback(this, 0);
        ObserverDelegate reviewObserver = new ObserverDelegate(reviewListCallback, 25);
        liveData.observe(this, reviewObserver);
        MutableLiveData exceptionData = (MutableLiveData) getViewModel().loadMoreState.getValue();
        ReviewListCallback reviewListCallback2 = new ReviewListCallback(this, 1);
        ObserverDelegate exceptionObserver = new ObserverDelegate(reviewListCallback2, 25);
        exceptionData.observe(this, exceptionObserver);
        MutableLiveData notifyEmptyData = (MutableLiveData) getViewModel().loadState.getValue();
        ReviewListCallback reviewListCallback_ = new ReviewListCallback(this, 2);
        ObserverDelegate notifyEmptyObserver = new ObserverDelegate(reviewListCallback_, 25);
        notifyEmptyData.observe(this, notifyEmptyObserver);
        // For the first load, page is set to 1 and loadState to EmptyPayload, and then
        // GroupBuyLoadBlock is launched in the view model scope. That scope is not cancelled when
        // a configuration change recreates the activity.
        ReviewQuery viewModel = getViewModel();
        viewModel.page = 1;
        MutableLiveData enterEmptyState = (MutableLiveData) viewModel.loadState.getValue();
        EmptyPayload payload = EmptyPayload.INSTANCE;
        enterEmptyState.setValue(payload);
        GroupBuyLoadBlock load = new GroupBuyLoadBlock(viewModel, null, 1);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, load, 3);
    }

    /**
     * Casts the delegate's value for delegatedProperties[0] to ReviewListBinding.
     */
    public final ReviewListBinding getBinding() {
        return (ReviewListBinding)
            bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ReviewQuery getViewModel() {
        return (ReviewQuery) viewModelLazy.getValue();
    }
}
