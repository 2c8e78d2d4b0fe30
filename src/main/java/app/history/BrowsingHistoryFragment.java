/*
 * Shows browsing history in a two-column grid with a load-more footer. The constructor sets up a
 * lazily created BrowsingHistoryViewModel. onViewCreated hands a LoadMoreLambda for that view
 * model to ie.b0_2.q, then builds the adapter and wires it to the recycler view. It then registers
 * HistoryObserver instances on three view-model values. H logs a screen view and passes a tracking
 * CoroutineTask, the IO dispatcher and GlobalScope to ie.b0_2.q.
 */
package app.history;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics2.AnalyticsTracker;

import app.account.BrowsingHistoryViewModel;
import app.account.LoadMoreLambda;
import app.callback.DelegateHolder;
import app.callback.DependencyProvider;
import app.callback.ProviderLambda;
import app.callback.CoroutineTask;
import app.callback.ViewModelAccessor;
import app.databinding.BrowsingHistoryFragmentBinding;
import app.dimen.DimensionUtils;
import app.fetch.LayoutFragment;
import app.input.LoadMoreAction;
import app.tracking.TrackingPaymentAction;

import com.google.android.gms.internal.measurement.b4_2;

import tw.com.norsatix.norsatix.R;

import ui.loadmore.DefaultLoadMoreView;

import app.kotlin.j_2;

public final class BrowsingHistoryFragment extends LayoutFragment {
    /**
     * Holds the KProperty of the binding delegate, and getBinding passes entry 0 of it to
     * binding.q.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public BrowsingHistoryAdapter adapter;
    /**
     * Created with BrowsingHistoryBinder.BINDER, so the binding's views come from
     * BrowsingHistoryBinder.j. Read it through getBinding.
     */
    public final jb.r_2 binding = app.ui2.CommonUtils.bindViewBindingFragment(this, BrowsingHistoryBinder.BINDER);
    public final ViewModelLazy viewModel;

    static {
        // Metadata of the delegated "binding" property
        xd.n_2 bindingProperty = new xd.n_2(BrowsingHistoryFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/BrowsingHistoryFragmentBinding;");
        xd.u_2.a.getClass();
        $$delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public BrowsingHistoryFragment() {
        // LazyThreadSafetyMode.NONE gives an unsynchronized lazy, so it assumes single-thread
        // access. The same lazy is shared by both ViewModelAccessor arguments below.
        kotlin.Lazy lazy = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, new ProviderLambda(6, new ProviderLambda(5, this)));
        this.viewModel = new ViewModelLazy(xd.u_2.a(BrowsingHistoryViewModel.class), new ViewModelAccessor(lazy, 2), new DependencyProvider(9), new ViewModelAccessor(lazy, 3));
    }

    @Override
    public final void H() {
        this.U = true;
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        // The screen path and title here are repeated in the CoroutineTask below, so a change to
        // one needs the same change in the other.
        AnalyticsTracker.logScreenView("/member/browsed", "最近瀏覽");
        TrackingPaymentAction trackingCallback = new TrackingPaymentAction(4);
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getIO();
        CoroutineTask screenTrackingTask = new CoroutineTask("/member/browsed", "最近瀏覽", trackingCallback, null, 25);
        ie.b0_2.q(kotlinx.coroutines.GlobalScope.INSTANCE, coroutineContext, null, screenTrackingTask, 2);
    }

    @Override
    public final void onViewCreated(View view) {
        j_2.f("view", view);
        ViewModelLazy viewModelLazy = this.viewModel;
        BrowsingHistoryViewModel browsingHistoryViewModel = (BrowsingHistoryViewModel) viewModelLazy.getValue();
        ie.b0_2.q(y0_2.g(browsingHistoryViewModel), null, null, new LoadMoreLambda(browsingHistoryViewModel, null, 1), 3);
        RecyclerView recyclerView = getBinding().recyclerView;
        Context context = requireContext();
        androidx.lifecycle.t_2 lifecycleOwner = Z();
        BrowsingHistoryAdapter browsingHistoryAdapter = new BrowsingHistoryAdapter(context, lifecycleOwner);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        LoadMoreAction loadMoreAction = new LoadMoreAction(6, this);
        DefaultLoadMoreView defaultLoadMoreView = new DefaultLoadMoreView();
        // recyclerView2 is read again from the same binding as recyclerView. The helper gets it
        // with a DefaultLoadMoreView footer and a LoadMoreAction holding this fragment.
        browsingHistoryAdapter.getHelper().bind(recyclerView2, defaultLoadMoreView, loadMoreAction);
        // Must be assigned before the observers at the end are registered, because HistoryObserver
        // kinds 1 and 2 read this field and fail when it is null.
        this.adapter = browsingHistoryAdapter;
        recyclerView.setAdapter(browsingHistoryAdapter);
        recyclerView.getContext();
        // Two columns, spaced by a GapItemDecorationV2 that is given 6 dp for both gap arguments
        // and R.color.white.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        int spacing = DimensionUtils.dpToPx(6);
        recyclerView.addItemDecoration(new GapItemDecorationV2(recyclerView, spacing, DimensionUtils.dpToPx(6), R.color.white));
        getBinding().emptyView.setOnActionClickListener(new DependencyProvider(10));
        // The three registrations that follow pair realTimeInfo, browsingHistory and orderCount
        // with HistoryObserver kinds 0, 1 and 2, each wrapped in DelegateHolder with q() as the
        // first argument.
        getBinding().stateView.setEmptyView(getBinding().emptyView);
        ((i0_2) ((BrowsingHistoryViewModel) viewModelLazy.getValue()).realTimeInfo$delegate.getValue()).e(q(), new DelegateHolder(new HistoryObserver(this, 0), 3));
        ((i0_2) ((BrowsingHistoryViewModel) viewModelLazy.getValue()).browsingHistory$delegate.getValue()).e(q(), new DelegateHolder(new HistoryObserver(this, 1), 3));
        ((i0_2) ((BrowsingHistoryViewModel) viewModelLazy.getValue()).orderCount$delegate.getValue()).e(q(), new DelegateHolder(new HistoryObserver(this, 2), 3));
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(R.layout.browsing_history_fragment);
    }

    /**
     * Reads the binding through the delegate, using property entry 0 and this fragment.
     */
    public final BrowsingHistoryFragmentBinding getBinding() {
        kotlin.reflect.KProperty bindingProperty = $$delegatedProperties[0];
        return (BrowsingHistoryFragmentBinding) this.binding.q(this, bindingProperty);
    }
}
