/*
 * Receives load-more and filter-bar events for the curation screen and drives the activity's
 * CurationViewModel. On load-more it checks the stored pagination: with no next page it posts
 * NO_MORE_DATA, otherwise it submits a PaginationLoadJob (variant 2). Section and sort events do
 * the same work as the matching methods of MarketCurationActionListener.
 */
package app.curation;

import androidx.lifecycle.y0_2;

import app.fetch.LoadingState;
import listupdate.LoadMoreState;
import ui.loadmore.LoadMoreListener;
import app.queue.OneShotValue;
import app.search2.FilterCallback;
import app.search2.RecommendType;
import app.tasks.ProductSortJob;
import app.util.CommonUtils;
import tw.com.norsatix.norsatix.data.pagination.PaginationV3;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;

public final class MarketCurationEventListener implements LoadMoreListener, FilterCallback {

    public final MarketCurationActivity activity;

    public MarketCurationEventListener(MarketCurationActivity marketCurationActivity) {
        this.activity = marketCurationActivity;
    }

    @Override // app.search2.FilterCallback
    public final void onItemSelected(String id) {
        xd.j_2.f("id", id);
        this.activity.getViewModel().selectSection(id);
    }

    @Override // ui.loadmore.LoadMoreListener
    public final void onLoadMore() {
        CurationViewModel viewModel = this.activity.getViewModel();
        PaginationV3 paginationV3 = viewModel.pagination;
        // pagination is read straight from the view model, so load-more relies on an earlier page
        // having stored it there.
        xd.j_2.c(paginationV3);
        // With no next page, NO_MORE_DATA is posted on the title live data and no request is made.
        // Repeated end-of-list calls after the last page therefore only repost that state.
        if (!CommonUtils.hasNextPage(paginationV3)) {
            viewModel.getTitleLiveData().k(LoadMoreState.NO_MORE_DATA);
            return;
        }
        ie.b0_2.q(y0_2.g(viewModel), null, null, new PaginationLoadJob(viewModel, null, 2), 3);
    }

    @Override // app.search2.FilterCallback
    public final void onSortChanged(RecommendType type) {
        xd.j_2.f("type", type);
        CurationViewModel viewModel = this.activity.getViewModel();
        // The order matches the other listener: sortType first, then the refresh value, the
        // loading state and finally the sort job.
        viewModel.sortType = type;
        ((androidx.lifecycle.i0_2) viewModel.refreshState.getValue()).k(new OneShotValue(type));
        ((androidx.lifecycle.i0_2) viewModel.errorState.getValue()).k(LoadingState.INSTANCE);
        ie.b0_2.q(y0_2.g(viewModel), null, null, new ProductSortJob(viewModel, null, 26), 3);
    }
}
