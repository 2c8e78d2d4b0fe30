/*
 * Fragment that shows the shopping branch menu as one vertical list. The constructor prepares the
 * view-binding delegate, an activity-scoped ShoppingBranchViewModel and five click handlers.
 * onViewCreated then gives the list a layout manager, a MenuAdapter built from those handlers and
 * gap decorations, and starts observing the view model's menu live data with a ResultHandler. The
 * view model resolves only on its first getValue, which happens in onViewCreated.
 */
package app.mall.menu;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import android.view.View;

import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualRecyclerBinding;
import app.dimension.DimensionUtils;
import app.fetch.LayoutFragment;
import app.groupbuy.CaseLambda;
import app.ui.ResultHandler;

import kotlinx.coroutines.Job;

public final class ShoppingBranchMenuFragment extends LayoutFragment {
    /**
     * Holds one property reference, read as index 0 when onViewCreated asks the binding delegate
     * for the DualRecyclerBinding.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public Job adapterHolder;
    public final int layoutRes;
    public final jb.r_2 binding;
    public final ViewModelLazy viewModel;
    public final ClickHandler bannerClickHandler;
    public final CaseLambda categoryClickHandler;
    public final ClickHandler noTitleClickHandler;
    public final ClickHandler activityBannerClickHandler;
    public final ClickHandler activityProductClickHandler;

    static {
        xd.n_2 propertyReference = new xd.n_2(ShoppingBranchMenuFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ShoppingBranchMenuFragmentBinding;");
        xd.u_2.a.getClass();
        $$delegatedProperties = new kotlin.reflect.KProperty[]{propertyReference};
    }

    public ShoppingBranchMenuFragment() {
        this.layoutRes = tw.com.norsatix.norsatix.R.layout.shopping_branch_menu_fragment;
        this.binding = app.ui2.CommonUtils.bindViewBindingFragment(this, ShoppingBranchBindingFunction.INSTANCE);
        kotlin.jvm.internal.ClassReference viewModelClass = xd.u_2.a(ShoppingBranchViewModel.class);
        // Ids 0, 1 and 2 select the activity's store, creation extras and factory, so the view
        // model is shared with anything else using the host activity's store. requireActivity
        // throws if the fragment is detached when the view model resolves.
        ShoppingBranchProviderFunction storeProducer = new ShoppingBranchProviderFunction(this, 0);
        ShoppingBranchProviderFunction extrasProducer = new ShoppingBranchProviderFunction(this, 1);
        ShoppingBranchProviderFunction factoryProducer = new ShoppingBranchProviderFunction(this, 2);
        // ViewModelLazy takes store, factory, then extras, which is why factoryProducer (id 2) is
        // passed before extrasProducer (id 1).
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.bannerClickHandler = new ClickHandler(this, 0);
        this.categoryClickHandler = new CaseLambda(7, this);
        this.noTitleClickHandler = new ClickHandler(this, 1);
        this.activityBannerClickHandler = new ClickHandler(this, 2);
        this.activityProductClickHandler = new ClickHandler(this, 3);
    }

    @Override // app.fetch.LayoutFragment
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutRes);
    }

    @Override // app.fetch.LayoutFragment
    public final void onViewCreated(View view) {
        xd.j_2.f("view", view);
        jb.r_2 viewBindingProperty = this.binding;
        kotlin.reflect.KProperty[] kPropertyArr = $$delegatedProperties;
        RecyclerView recyclerView = ((DualRecyclerBinding) viewBindingProperty.q(this, kPropertyArr[0])).bottomList;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverse layout is off.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(new MenuAdapter(this.bannerClickHandler, this.categoryClickHandler, this.noTitleClickHandler, this.activityBannerClickHandler, this.activityProductClickHandler));
        GapItemDecorationV2 gridDecoration = new GapItemDecorationV2(recyclerView);
        // Gap keys here are -5 and a row layout id. The -5 entry gets a transparent gap of
        // DimensionUtils.toPx(40), and activity rows get a DimensionUtils.toPx(1) gap in
        // white_F0F0F0.
        gridDecoration.setGapItem(-5, new GapItem(DimensionUtils.toPx(40), tw.com.norsatix.norsatix.R.color.transparent, 1));
        gridDecoration.setGapItem(tw.com.norsatix.norsatix.R.layout.menu_branch_activity_item, new GapItem(DimensionUtils.toPx(1), tw.com.norsatix.norsatix.R.color.white_F0F0F0, 1));
        recyclerView.addItemDecoration(gridDecoration);
        ((ShoppingBranchViewModel) this.viewModel.getValue()).getMenuLiveData().e(q(), new FunctionObserver(new ResultHandler(3, this), 2));
    }
}
