/*
 * Connects a BaseQuickAdapter's load-more footer to a LoadMoreListener and reports the first and
 * last visible positions of a linear list. attach stores the RecyclerView and registers a scroll
 * listener. bind installs the footer view when the adapter has none and makes this controller the
 * adapter's load-more callback, which forwards to the stored listener. setLoadState maps each
 * LoadMoreState to an adapter call, and its retry case needs both attach and bind to have run
 * first. Position changes flow from the scroll listener through two PositionObserver instances to
 * stateListener and loadStateListener.
 */
package ui.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import kotlin.NoWhenBranchMatchedException;

import kotlin.reflect.KProperty;

import listupdate.LoadMoreState;

import wd.p_2;

import app.kotlin.MutablePropertyReference;

public final class LoadMoreController implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Property descriptors handed to the observers: index 0 for the first visible position, index
     * 1 for the last.
     */
    public static final KProperty[] positionProperties;

    static {
        MutablePropertyReference firstItemPosition = new MutablePropertyReference(LoadMoreController.class, "firstItemPosition", "getFirstItemPosition()I");
        positionProperties = new KProperty[]{firstItemPosition, new MutablePropertyReference(LoadMoreController.class, "lastItemPosition", "getLastItemPosition()I")};
    }

    public final BaseQuickAdapter<?, ?> adapter;

    /**
     * Read only in attach, so it must be set before attach to take effect.
     */
    public boolean recycleChildren;

    public RecyclerView recyclerView;

    public final RecyclerView.OnScrollListener scrollListener;

    public LoadMoreView loadMoreView;

    public LoadMoreListener loadMoreListener;

    /**
     * The kind 0 observer reports to stateListener; the kind 1 observer below reports to
     * loadStateListener.
     */
    public final PositionObserver firstItemObserver = new PositionObserver(this, 0);

    public final PositionObserver lastItemObserver = new PositionObserver(this, 1);

    public p_2 stateListener;

    public p_2 loadStateListener;

    public LoadMoreController(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;

        adapter.setPreLoadNumber(2);

        // Each scroll reports the first and last visible positions to the two observers.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A list laid out otherwise (a breadcrumb's flexbox) reports no positions.
                if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Both positions are pushed on every scroll, and afterChange in PositionObserver
                // passes the old and new values on.
                firstItemObserver.setValue(positionProperties[0], layoutManager.findFirstVisibleItemPosition());
                lastItemObserver.setValue(positionProperties[1], layoutManager.findLastVisibleItemPosition());
            }
        };

    }

    public final void attach(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(scrollListener);

        this.recyclerView = recyclerView;

        if(recycleChildren) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).setRecycleChildrenOnDetach(true);
            }
        }
    }

    public final void setLoadState(LoadMoreState state) {
        // Ordinal 0 calls loadMoreComplete and ordinal 1 calls loadMoreEnd. Ordinal 2 resets the
        // footer status and binds again with the stored view and listener; with no attached view
        // or no listener, it does nothing.
        switch (state.ordinal()) {
            case 0:
                adapter.loadMoreComplete();
                break;
            case 1:
                adapter.loadMoreEnd();
                break;
            case 2:
                if (recyclerView != null && loadMoreListener != null) {
                    loadMoreView.setLoadMoreStatus(1);

                    RecyclerView recyclerView  = this.recyclerView;

                    bind(recyclerView, loadMoreView, loadMoreListener);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void bind(RecyclerView recyclerView,
            LoadMoreView loadMoreView, LoadMoreListener listener) {

        BaseQuickAdapter<?, ?> adapter = this.adapter;

        // A footer is installed only when the adapter has none, so a second bind keeps the first
        // view and leaves this.loadMoreView unchanged.
        if (adapter.getLoadMoreViewCount() == 0) {
            this.loadMoreView = loadMoreView;
            adapter.setLoadMoreView(loadMoreView);
        }

        adapter.setOnLoadMoreListener(this, recyclerView);

        // Replaced on every bind; onLoadMoreRequested reads whichever listener is current.
        this.loadMoreListener = listener;
    }

    @Override
    public final void onLoadMoreRequested() {
        LoadMoreListener listener = loadMoreListener;
        // A request that arrives before bind is dropped.
        if(listener != null) {
            listener.onLoadMore();
        }
    }
}
