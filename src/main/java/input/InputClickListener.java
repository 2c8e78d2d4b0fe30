package input;

import app.action.ProductReviewViewModel;
import app.callback.SuspendBlock;
import dispatch.CoroutineLauncher;
import search.ShoppingSearchNoResultFragment;
import ui.loadmore.LoadMoreListener;

/**
 * Load-more callback whose target depends on kind. Kind 14 expects a ShoppingSearchNoResultFragment
 * and loads the next page of hot-selling group buys in its view model's scope (SuspendBlock kind
 * 12, which appends the page and reports the load-more state).
 */
public final class InputClickListener implements LoadMoreListener {
    public final int kind;
    public final Object target;

    public InputClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        switch (kind) {
            case 14: {
                ProductReviewViewModel viewModel = ((ShoppingSearchNoResultFragment) target).getViewModel();
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new SuspendBlock(viewModel, null, 12), 3);
                return;
            }
            default:
                throw new UnsupportedOperationException("InputClickListener kind " + kind);
        }
    }
}
