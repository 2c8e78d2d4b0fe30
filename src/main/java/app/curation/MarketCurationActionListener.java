/*
 * Routes product-card and filter-bar events from the curation screen into the activity's
 * CurationViewModel. A section pick goes to selectSection. A subscribe tap first checks login,
 * then chooses between an unsubscribe job and a subscribe job by whether the wishlist already
 * holds the option. A quantity pick submits a CategoryClickHandler. A sort change stores the new
 * type, posts a refresh value and a loading state, and then submits a ProductSortJob.
 */
package app.curation;

import androidx.lifecycle.y0_2;

import account.CategoryClickHandler;
import app.fetch.LoadingState;
import app.groupbuy5.PaymentCallback;
import app.groupbuy5.PaymentOption;
import app.link.CategoryItem;
import app.queue.OneShotValue;
import app.search2.FilterCallback;
import app.search2.RecommendType;
import app.tasks.ProductSortJob;
import app.user.UserSession;
import app.user.WishlistManager;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;

public final class MarketCurationActionListener implements PaymentCallback, FilterCallback {

    public final MarketCurationActivity activity;

    public MarketCurationActionListener(MarketCurationActivity marketCurationActivity) {
        this.activity = marketCurationActivity;
    }

    @Override // app.search2.FilterCallback
    public final void onItemSelected(String id) {
        xd.j_2.f("id", id);
        this.activity.getViewModel().selectSection(id);
    }

    @Override // app.groupbuy5.PaymentCallback
    public final void onItemClicked(PaymentOption product, CategoryItem productOption) {
        xd.j_2.f("product", product);
        xd.j_2.f("productOption", productOption);
        CurationViewModel viewModel = this.activity.getViewModel();
        UserSession userSession = viewModel.norsaTixUser;
        userSession.getClass();
        // A logged-out user gets a OneShotValue posted to headerState and the method returns at
        // once. No subscription job is started in that case.
        if (!UserSession.isLoggedIn()) {
            ((androidx.lifecycle.i0_2) viewModel.headerState.getValue()).k(new OneShotValue(kotlin.Unit.INSTANCE));
            return;
        }
        WishlistManager wishlistManager = viewModel.userSubscribeManager;
        String id = productOption.getId();
        wishlistManager.getClass();
        // The wishlist lookup uses only the option's id. Whether the option is already present
        // decides which of the two jobs is submitted.
        if (WishlistManager.hasOption(id)) {
            ie.b0_2.q(y0_2.g(viewModel), null, null, new UnsubscribeProductEffect(productOption, viewModel, null, 1), 3);
        } else {
            ie.b0_2.q(y0_2.g(viewModel), null, null, new SubscribeProductEffect(productOption, product, viewModel, null, 1), 3);
        }
    }

    @Override // app.groupbuy5.PaymentCallback
    public final void onItemSelected(PaymentOption product, CategoryItem productOption, int quantity) {
        xd.j_2.f("product", product);
        xd.j_2.f("productOption", productOption);
        CurationViewModel viewModel = this.activity.getViewModel();
        // Unlike onItemClicked, this path does no login check before submitting the job.
        ie.b0_2.q(y0_2.g(viewModel), null, null, new CategoryClickHandler(viewModel, product, productOption, quantity, null, 3), 3);
    }

    @Override // app.search2.FilterCallback
    public final void onSortChanged(RecommendType type) {
        xd.j_2.f("type", type);
        CurationViewModel viewModel = this.activity.getViewModel();
        // sortType is assigned first. The refresh value and the loading state are then posted, and
        // only after that is the sort job submitted.
        viewModel.sortType = type;
        ((androidx.lifecycle.i0_2) viewModel.refreshState.getValue()).k(new OneShotValue(type));
        ((androidx.lifecycle.i0_2) viewModel.errorState.getValue()).k(LoadingState.INSTANCE);
        ie.b0_2.q(y0_2.g(viewModel), null, null, new ProductSortJob(viewModel, null, 26), 3);
    }
}
