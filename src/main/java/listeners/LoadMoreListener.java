package listeners;

import app.action.SearchViewModel;
import app.callback.SuspendBlock;
import dispatch.CoroutineLauncher;
import search.ShoppingSearchResultFragment;

/**
 * Load-more callback whose target depends on kind. Kind 15 expects a ShoppingSearchResultFragment
 * and loads the next result page in its view model's scope (SuspendBlock kind 13, which appends the
 * page and reports the load-more state).
 */
public final class LoadMoreListener implements ui.loadmore.LoadMoreListener {
    public final int kind;
    public final Object target;

    public LoadMoreListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        switch (kind) {
            case 15: {
                SearchViewModel viewModel = ((ShoppingSearchResultFragment) target).getViewModel();
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new SuspendBlock(viewModel, null, 13), 3);
                return;
            }
            default:
                throw new UnsupportedOperationException("LoadMoreListener kind " + kind);
        }
    }
}
