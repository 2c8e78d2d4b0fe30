/*
 * Base for multi-type list adapters. It routes each library convert call to the subclass's
 * bindItem and hands load-more work to a LoadMoreController. The controller is the getValue() of a
 * wrapper built around a factory lambda, and getHelper returns it. onAttachedToRecyclerView
 * attaches it, dispatchState pushes load states to it, and onLoadMoreRequested forwards to it.
 */
package tw.com.norsatix.norsatix.ui.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import jd.j_2;

import ui.loadmore.LoadMoreController;

import listupdate.LoadMoreState;

import tw.com.norsatix.norsatix.market.MarketBrandAdapter;

public abstract class BaseMultiTypeRecyclerAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements BaseQuickAdapter.RequestLoadMoreListener {
    public final j_2 helperLazy;

    public BaseMultiTypeRecyclerAdapter() {
        // Both the no-argument and the int constructor end in an empty ArrayList; the int is not
        // used.
        this(0);
    }

    public BaseMultiTypeRecyclerAdapter(int i) {
        this(new ArrayList<>());
    }

    public BaseMultiTypeRecyclerAdapter(List<T> list) {
        super(list);
        // The wrapper is created before isMarketBrand is consulted because getHelper reads it on
        // the next line.
        this.helperLazy = new j_2(() -> new LoadMoreController(this));
        // isMarketBrand is an overridable call made from the constructor, so an override runs
        // before the subclass's own fields are initialized.
        boolean marketBrand = isMarketBrand();
        getHelper().recycleChildren = marketBrand;
    }

    public abstract void bindItem(BaseViewHolder helper, MultiItemEntity item);

    public final LoadMoreController getHelper() {
        return (LoadMoreController) this.helperLazy.getValue();
    }

    public boolean isMarketBrand() {
        return this instanceof MarketBrandAdapter;
    }

    @Override
    public final void convert(BaseViewHolder helper, T item) {
        xd.j_2.f("helper", helper);
        xd.j_2.f("item", item);
        bindItem(helper, item);
    }

    public void onViewDetachedFromWindow(BaseViewHolder viewHolder) {
        xd.j_2.f("holder", viewHolder);
        getHelper();
        super.onViewDetachedFromWindow(viewHolder);
    }

    public final void dispatchState(LoadMoreState loadState) {
        xd.j_2.f("state", loadState);
        LoadMoreController loadMoreController = getHelper();
        loadMoreController.setLoadState(loadState);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        xd.j_2.f("recyclerView", recyclerView);
        // The library's own attachment runs first, and then the controller attaches to the same
        // RecyclerView.
        super.onAttachedToRecyclerView(recyclerView);
        LoadMoreController loadMoreController = getHelper();
        loadMoreController.attach(recyclerView);
    }

    @Override
    public final void onLoadMoreRequested() {
        getHelper().onLoadMoreRequested();
    }

    /**
     * RecyclerView calls these through the compiler's bridge methods for the BaseViewHolder type
     * argument, so a holder of any other type throws ClassCastException.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder viewHolder) {
        xd.j_2.f("holder", viewHolder);
        getHelper();
        super.onViewAttachedToWindow(viewHolder);
    }
}
