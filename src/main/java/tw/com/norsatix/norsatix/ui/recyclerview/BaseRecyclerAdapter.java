/*
 * Base for single-type list adapters with the same load-more wiring as the multi-type base.
 * convert forwards to bindItem, and a LoadMoreController reached through getHelper handles
 * attachment, load states and load-more requests. The two static bindLoadMore overloads connect a
 * RecyclerView, a default load-more view and a listener to an adapter of either adapter family.
 */
package tw.com.norsatix.norsatix.ui.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import jd.j_2;

import ui.loadmore.DefaultLoadMoreView;
import ui.loadmore.LoadMoreController;
import ui.loadmore.LoadMoreListener;

import listupdate.LoadMoreState;

import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;

public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> implements BaseQuickAdapter.RequestLoadMoreListener {
    public final j_2 helperLazy;

    public BaseRecyclerAdapter(int i) {
        // The int is the item layout passed to the library, and the list starts empty.
        this(i, new ArrayList());
    }

    public BaseRecyclerAdapter(int i, List list) {
        super(i, list);
        // The wrapper must exist before the next line, because getHelper reads it.
        this.helperLazy = new j_2(() -> new LoadMoreController(this));
        // Adapters built on this class never recycle their children on detach.
        getHelper().recycleChildren = false;
    }

    public abstract void bindItem(BaseViewHolder helper, Object item);

    public final LoadMoreController getHelper() {
        return (LoadMoreController) this.helperLazy.getValue();
    }

    public static void bindLoadMore(DiffRecyclerAdapter diffAdapter, RecyclerView recyclerView, LoadMoreListener loadMoreListener) {
        // Each call builds a new DefaultLoadMoreView, so each binding owns its own load-more view.
        DefaultLoadMoreView defaultView = new DefaultLoadMoreView();
        LoadMoreController loadMoreHelper = diffAdapter.getHelper();
        loadMoreHelper.bind(recyclerView, defaultView, loadMoreListener);
    }

    /**
     * The same binding for an adapter of the view.recyclerview family, through its own controller.
     */
    public static void bindLoadMore(tw.com.norsatix.norsatix.view.recyclerview.BaseRecyclerAdapter<?, ?> adapter, RecyclerView recyclerView, LoadMoreListener loadMoreListener) {
        adapter.setOnLoadMoreListener(recyclerView, new DefaultLoadMoreView(), loadMoreListener);
    }

    public final void dispatchState(LoadMoreState loadState) {
        xd.j_2.f("state", loadState);
        LoadMoreController loadMoreController = getHelper();
        loadMoreController.setLoadState(loadState);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        xd.j_2.f("helper", helper);
        bindItem(helper, item);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        xd.j_2.f("recyclerView", recyclerView);
        // The library attaches first, and then the controller attaches to the same RecyclerView.
        super.onAttachedToRecyclerView(recyclerView);
        LoadMoreController loadMoreController = getHelper();
        loadMoreController.attach(recyclerView);
    }

    @Override
    public final void onLoadMoreRequested() {
        getHelper().onLoadMoreRequested();
    }

    @Override
    public final void onViewDetachedFromWindow(BaseViewHolder holder) {
        // The cast to VH is unchecked and erased, so it performs no check at this point.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        xd.j_2.f("holder", viewHolder);
        getHelper();
        super.onViewDetachedFromWindow((VH) viewHolder);
    }

    @Override
    public final void onViewAttachedToWindow(BaseViewHolder holder) {
        xd.j_2.f("holder", holder);
        getHelper();
        super.onViewAttachedToWindow((VH) holder);
    }
}
