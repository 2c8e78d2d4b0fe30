package app.input;

import androidx.lifecycle.y0_2;

import app.account.BrowsingHistoryViewModel;
import app.account.LoadMoreLambda;
import app.history.BrowsingHistoryFragment;

import ui.loadmore.LoadMoreListener;

/**
 * Load-more listeners told apart by kind. Kind 6 (target: BrowsingHistoryFragment) loads the next
 * page of browsing history.
 */
public final class LoadMoreAction implements LoadMoreListener {
    public final int kind;
    public final Object target;

    public LoadMoreAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        BrowsingHistoryViewModel viewModel = (BrowsingHistoryViewModel) ((BrowsingHistoryFragment) this.target).viewModel.getValue();
        ie.b0_2.q(y0_2.g(viewModel), null, null, new LoadMoreLambda(viewModel, null, 2), 3);
    }
}
