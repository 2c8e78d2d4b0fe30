/*
 * Receives product card callbacks from the search result list and forwards them to the fragment's
 * SearchViewModel. Selection and update events attach the current product query id, read through
 * productQueryId, which must be assigned before either of those callbacks fires. A click starts a
 * ProductSubscribeTask when the user is logged in. Otherwise it parks the product and option in
 * the view model's resultState and emits a one-shot value on stockState, which the fragment
 * observes in onViewCreated.
 */
package search;

import app.callback.BindingDispatcher;
import kotlin.Pair;
import kotlin.Unit;
import dispatch.CoroutineLauncher;
import app.queue.OneShotValue;
import app.link.CategoryItem;
import app.link.PageData;
import app.groupbuy5.PaymentCallback;
import app.groupbuy5.PaymentOption;
import app.productcard2.CardEventListener;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;
import app.user.UserSession;
import app.user.WishlistManager;
import app.action.ProductSubscribeTask;
import app.action.SearchViewModel;

public final class ProductClickListener implements PaymentCallback, CardEventListener {
    /**
     * Assigned from outside after construction. onItemUpdated and onItemSelected throw an
     * uninitialized-property exception while it is still null.
     */
    public BindingDispatcher productQueryId;
    public final ShoppingSearchResultFragment fragment;

    public ProductClickListener(ShoppingSearchResultFragment shoppingSearchResultFragment) {
        this.fragment = shoppingSearchResultFragment;
    }

    @Override
    public final void onItemUpdated(PageData pageData, CategoryItem categoryItem) {
        Intrinsics.checkNotNullParameter("product", pageData);
        Intrinsics.checkNotNullParameter("productOption", categoryItem);
        BindingDispatcher bindingDispatcher = this.productQueryId;
        if (bindingDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getProductQueryId");
            throw null;
        }
        // The query id is fetched at call time, so each event carries the id that is current when
        // the event happens rather than when the listener was built.
        String str = (String) bindingDispatcher.invoke();
        KProperty[] kPropertyArr = ShoppingSearchResultFragment.bindingProperties;
        // An update always passes 1 as the third argument, whereas onItemSelected forwards the int
        // it is given.
        this.fragment.getViewModel().onProductSelected(pageData, categoryItem, 1, str);
    }

    @Override
    public final void onItemSelected(PaymentOption paymentOption, CategoryItem categoryItem, int i) {
        Intrinsics.checkNotNullParameter("product", paymentOption);
        Intrinsics.checkNotNullParameter("productOption", categoryItem);
        BindingDispatcher bindingDispatcher = this.productQueryId;
        if (bindingDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getProductQueryId");
            throw null;
        }
        String str = (String) bindingDispatcher.invoke();
        KProperty[] kPropertyArr = ShoppingSearchResultFragment.bindingProperties;
        this.fragment.getViewModel().onProductSelected(paymentOption, categoryItem, i, str);
    }

    @Override
    public final void onItemClicked(PaymentOption paymentOption, CategoryItem categoryItem) {
        Intrinsics.checkNotNullParameter("product", paymentOption);
        Intrinsics.checkNotNullParameter("productOption", categoryItem);
        KProperty[] kPropertyArr = ShoppingSearchResultFragment.bindingProperties;
        SearchViewModel viewModel = this.fragment.getViewModel();
        // Calling getClass makes a null currentUser fail here with a NullPointerException before
        // the static login check runs.
        viewModel.currentUser.getClass();
        if (UserSession.isLoggedIn()) {
            WishlistManager wishlistManager = viewModel.userSubscribeManager;
            String id = categoryItem.getId();
            wishlistManager.getClass();
            // An option id already known to WishlistManager runs the task with mode 3, and any
            // other id runs it with mode 1. Either way the task is launched and the method returns
            // without touching resultState.
            if (WishlistManager.hasOption(id)) {
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ProductSubscribeTask(3, categoryItem, paymentOption, viewModel).invoke((kotlin.coroutines.Continuation<Object>) continuation), 3);
                return;
            } else {
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ProductSubscribeTask(1, categoryItem, paymentOption, viewModel).invoke((kotlin.coroutines.Continuation<Object>) continuation), 3);
                return;
            }
        }
        // Not logged in: remember the selection and ask for login first
        viewModel.resultState = new Pair(paymentOption, categoryItem);
        ((androidx.lifecycle.i0_2) viewModel.stockState.getValue()).k(new OneShotValue(Unit.INSTANCE));
    }
}
