/*
 * Adds a product option to the shopping cart through the cart API, and after a success updates
 * local cart state and records the action. perform sends a request built from AddToCartParams.
 * onSuccess takes the same params plus the AddShoppingCartResult, hands the returned item ids to
 * the cart synchronizer, and logs analytics and page tracking. It then launches a follow-up
 * coroutine on the IO dispatcher.
 */
package app.sync;

import analytics2.AnalyticsTracker;
import analytics2.SessionTracker;

import app.async.SuspendTaskContinuation;

import app.cart.CartSynchronizer;

import kotlin.jvm.internal.Intrinsics;

import dispatch.CoroutineLauncher;
import dispatch.MainDispatchers;

import app.fetch.AwaitContinuation;
import app.fetch.RequestExecutor;

import app.link.CategoryItem;
import app.link.PageData;

import app.search2.RequestUtils;


import service.CartApiService;

import app.tracking.TrackingPaymentAction;

import tw.com.norsatix.norsatix.data.shoppingcart.AddShoppingCartItem;
import tw.com.norsatix.norsatix.data.shoppingcart.AddShoppingCartResult;

import app.util3.ParcelHelper;

import java.util.Set;

public final class AddToCartTask extends RequestExecutor {
  public final CartSynchronizer cartSyncer;
  public final SessionTracker cartStore;
  public final AnalyticsTracker productCartMapper;
  public final TrackingPaymentAction algoliaTracker;
  public final CartApiService repository;
  public final TrackingPaymentAction pathTracker;

  /**
   * Each task gets its own new repository and two new trackers, while the synchronizer, analytics
   * tracker and session tracker are shared INSTANCE singletons.
   */
  public AddToCartTask() {
    final CartApiService repository = new CartApiService();
    final TrackingPaymentAction pathTracker = new TrackingPaymentAction(2);
    final TrackingPaymentAction algoliaTracker = new TrackingPaymentAction(4);
    final CartSynchronizer instance = CartSynchronizer.INSTANCE;
    final AnalyticsTracker instance2 = AnalyticsTracker.INSTANCE;
    final SessionTracker instance3 = SessionTracker.instance;
    this.repository = repository;
    this.pathTracker = pathTracker;
    this.algoliaTracker = algoliaTracker;
    this.cartSyncer = instance;
    this.productCartMapper = instance2;
    this.cartStore = instance3;
  }

  @Override
  public final void onSuccess(final Object o, final Object o2) {
    final AddToCartParams addToCartParams = (AddToCartParams)o;
    // The item ids from the API result go straight to the cart synchronizer, and an empty set is
    // passed on unchanged.
    final Set keySet = ((AddShoppingCartResult)o2).itemIds;
    final CartSynchronizer cartSyncer = this.cartSyncer;
    cartSyncer.getClass();
    CartSynchronizer.syncItems(keySet);
    final PageData product = addToCartParams.product;
    final CategoryItem categoryItem = addToCartParams.productOption;
    final int count = addToCartParams.count;
    final AnalyticsTracker productCartMapper = this.productCartMapper;
    productCartMapper.getClass();
    // Checks the product and option from the params again, because logAddToCart is given them as
    // non-null values.
    Intrinsics.checkNotNullParameter((Object)product, "product");
    Intrinsics.checkNotNullParameter((Object)categoryItem, "productOption");
    // buildCategoryPath turns the product's section into the path string that is logged together
    // with the product, option and quantity.
    AnalyticsTracker.logAddToCart(product, categoryItem, count, ParcelHelper.buildCategoryPath(product.getSection()));
    final String path = addToCartParams.path;
    final String pageTitle = addToCartParams.pageTitle;
    final String id = categoryItem.getId();
    final SessionTracker cartStore = this.cartStore;
    cartStore.getClass();
    // Page tracking uses algoliaTracker, the tracker built with argument 4; pathTracker plays no
    // part in this call.
    SessionTracker.trackPageWithItem(path, pageTitle, id, this.algoliaTracker);
    final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
    final SuspendTaskContinuation task = new SuspendTaskContinuation(addToCartParams, this, null, 10);
    // The continuation receives the params and this task, so the follow-up work runs on the IO
    // dispatcher inside MainDispatchers.scope instead of in this callback.
    CoroutineLauncher.launch(MainDispatchers.scope, dispatcher, null, task, 2);
  }

  @Override
  public final Object perform(final Object o, final kotlin.coroutines.Continuation awaitContinuation) {
    final AddToCartParams addToCartParams = (AddToCartParams)o;
    // An empty label2 is replaced with "1" before the request is built. For example, label ""
    // sends "1" and label "A7" sends "A7".
    final String label = addToCartParams.product.getLabel2();
    String s;
    if (label.isEmpty()) {
      s = "1";
    }
    else {
      s = label;
    }
    final CartApiService repository = this.repository;
    // The cart item carries the chosen label, the option id and the requested count. requestAndMap
    // runs the addItem call with the continuation and returns its mapped result.
    return RequestUtils.requestAndMap(repository, repository.cartService.addItem(new AddShoppingCartItem(s, addToCartParams.productOption.getId(), addToCartParams.count)), true, null, awaitContinuation);
  }
}
