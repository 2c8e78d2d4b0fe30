/*
 * Shows the QA discussion list tab: a paged RecyclerView of posts with pull-to-refresh, load-more,
 * a retry view, a floating button and a filter bar, all fed by a QAPostSearchViewModel. The view
 * model is resolved lazily and the layout binding comes from TabNewDiscussBinder. Small callback
 * objects (DiscussFragmentActions, DiscussFragmentCallback, ListRefreshCallback,
 * FragmentShareClickListener) carry each action back to this fragment, with a kind value choosing
 * the behavior. onViewCreated either replays items the view model already holds or starts loading
 * page 0, then wires up the list and controls.
 */
package qa.discuss;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.DefaultGapStrategy;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.ArrayList;
import java.util.List;

import analytics2.Analytics;
import app.actions.CouponOverlayController;
import jb.ViewBindingProperty;
import app.callback.ProviderLambda;
import app.callback.ViewModelAccessor;
import app.coroutines.QAPostSearchViewModel;
import app.databinding.TabNewDiscussFragmentBinding;
import app.fetch.LayoutFragment;
import app.fetch.LoadingState;
import app.layout.ColorStateUtil;
import listupdate.ListUpdate;
import listupdate.ListUpdateOperation;
import app.main.FactorySupplier;
import app.metrics.DimensionUtils;
import app.queue.PausableQueue;
import app.ui2.CommonUtils;
import tw.com.norsatix.norsatix.result.launcher.LoginLauncherFactory;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.qa.adapter.TabNewDiscussAdapter;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

public final class TabNewDiscussFragment extends LayoutFragment {
    /**
     * Holds the single KProperty used to read bindingDelegate; getBinding reads it at index 0.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public final ViewModelLazy discussViewModel;
    public final ViewBindingProperty bindingDelegate;
    public final androidx.activity.result.ActivityResultLauncher loginLauncher;
    /**
     * onViewCreated casts its value to CouponOverlayController, which matches what
     * DiscussFragmentActions kind 2 returns.
     */
    public final jd.j_2 pageRequest;

    static {
        xd.n_2 bindingProperty = new xd.n_2(TabNewDiscussFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/TabNewDiscussFragmentBinding;");
        xd.u_2.a.getClass();
        $$delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public TabNewDiscussFragment() {
        FactorySupplier factorySupplier = new FactorySupplier(3);
        ProviderLambda providerLambda = new ProviderLambda(25, this);
        ProviderLambda providerLambda2 = new ProviderLambda(26, providerLambda);
        kotlin.Lazy lazy = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, providerLambda2);
        kotlin.jvm.internal.ClassReference viewModelClass = xd.u_2.a(QAPostSearchViewModel.class);
        // ViewModelLazy takes the class, a store supplier, a factory supplier and an extras
        // supplier in that order, and creates the view model on the first getViewModel() call.
        this.discussViewModel = new ViewModelLazy(viewModelClass, new ViewModelAccessor(lazy, 22), factorySupplier, new ViewModelAccessor(lazy, 23));
        this.bindingDelegate = CommonUtils.bindViewBindingFragment(this, TabNewDiscussBinder.BINDER);
        // The login result goes to DiscussFragmentActions kind 1, which opens the composer only
        // when the session is not logged out.
        this.loginLauncher = LoginLauncherFactory.createLoginLauncher(this, new DiscussFragmentActions(this, 1));
        this.pageRequest = new jd.j_2(new DiscussFragmentActions(this, 2));
    }

    public final TabNewDiscussFragmentBinding getBinding() {
        return (TabNewDiscussFragmentBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(R.layout.tab_new_discuss_fragment);
    }

    public final QAPostSearchViewModel getViewModel() {
        return (QAPostSearchViewModel) this.discussViewModel.getValue();
    }

    @Override
    public final void x() {
        this.U = true;
        // Each state holder gets an ObserverDelegate wrapping a DiscussFragmentCallback, but the
        // kinds do not follow holder order: header 0, retry 3, list 1, count 5, empty 6, initial
        // 2, footer 4. Match them by value when changing either side.
        QAPostSearchViewModel viewModel = getViewModel();
        ((androidx.lifecycle.i0_2) viewModel.headerState.getValue()).e(q(), new ObserverDelegate(new DiscussFragmentCallback(this, 0), 4));
        ((PausableQueue) viewModel.retryState.getValue()).e(q(), new ObserverDelegate(new DiscussFragmentCallback(this, 3), 4));
        ((androidx.lifecycle.i0_2) viewModel.listState.getValue()).e(q(), new ObserverDelegate(new DiscussFragmentCallback(this, 1), 4));
        ((androidx.lifecycle.i0_2) viewModel.countState.getValue()).e(q(), new ObserverDelegate(new DiscussFragmentCallback(this, 5), 4));
        ((androidx.lifecycle.i0_2) viewModel.emptyState.getValue()).e(q(), new ObserverDelegate(new DiscussFragmentCallback(this, 6), 4));
        ((androidx.lifecycle.i0_2) viewModel.initialState.getValue()).e(q(), new ObserverDelegate(new DiscussFragmentCallback(this, 2), 4));
        ((androidx.lifecycle.i0_2) viewModel.footerState.getValue()).e(q(), new ObserverDelegate(new DiscussFragmentCallback(this, 4), 4));
    }

    @Override
    public final void H() {
        this.U = true;
        Analytics.instance.trackScreen("QA Discuss List");
    }

    @Override
    public final void onViewCreated(View view) {
        s1.y0_2 owner = q();
        owner.c();
        owner.s.addObserver((CouponOverlayController) this.pageRequest.getValue());
        QAPostSearchViewModel viewModel = getViewModel();
        ArrayList arrayList = viewModel.items;
        // When the view model still holds items, they are replayed as one ListUpdate ADD instead
        // of being fetched again. When it holds none, countState gets LoadingState and page 0 is
        // requested.
        if (!arrayList.isEmpty()) {
            List list = kd.j_2.M(arrayList);
            ((androidx.lifecycle.i0_2) viewModel.headerState.getValue()).k(new ListUpdate(ListUpdateOperation.ADD, list));
        } else {
            ((androidx.lifecycle.i0_2) viewModel.countState.getValue()).k(LoadingState.INSTANCE);
            viewModel.pager.loadPage(0);
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        TabNewDiscussAdapter adapter = new TabNewDiscussAdapter(context, recyclerView);
        // The adapter's load-more and the swipe refresh below each get their own
        // ListRefreshCallback for this fragment.
        BaseRecyclerAdapter.bindLoadMore(adapter, recyclerView, new ListRefreshCallback(this));
        recyclerView.setAdapter(adapter);
        Context context2 = recyclerView.getContext();
        // The divider is the screen width minus DimensionUtils.dp(30); for example, if dp(30) is
        // 90 px on a 1080 px screen, the divider is 990 px.
        int dividerWidth = ColorStateUtil.getScreenWidth(context2) - DimensionUtils.dp(30);
        recyclerView.addItemDecoration(new GapItemDecorationV2(recyclerView, 0, 1, R.color.divider, new DefaultGapStrategy(dividerWidth)));
        SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.accent);
        swipeRefreshLayout.setOnRefreshListener(new ListRefreshCallback(this));
        // The retry button reuses DiscussFragmentActions kind 0, which resets the pager to page 0
        // before loading.
        getBinding().errorRetryView.setOnActionClickListener(new DiscussFragmentActions(this, 0));
        getBinding().fab.setOnClickListener(new FragmentShareClickListener(this, 1));
        // Push the loading view below the filter bar by its measured height
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(ColorStateUtil.getScreenWidth(requireContext()), 1073741824);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        getBinding().filterBinding.rootView.measure(makeMeasureSpec, makeMeasureSpec2);
        // The bar is measured by hand because it has not been laid out yet when onViewCreated
        // runs, so its laid-out height would still be 0.
        int measuredHeight = getBinding().filterBinding.rootView.getMeasuredHeight();
        ViewUtils.setTopMargin(getBinding().loadingView, measuredHeight);
        // The filter bar's type text and the floating button use FragmentShareClickListener kinds
        // 0 and 1 respectively.
        getBinding().filterBinding.typeText.setOnClickListener(new FragmentShareClickListener(this, 0));
    }
}
