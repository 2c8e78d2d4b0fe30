/*
 * Reacts to events for one WishListViewModel, with the kind of event chosen by caseId. Case 0
 * takes booleans and refreshes the list on true, case 1 takes product subscription events, and any
 * other id takes group-buy ones. Cases other than 0 do nothing while the user is logged out. A
 * subscription can start a reload through runWithSubscribe, and an unsubscription removes the
 * matching entry in place through removeItem.
 */
package app.account;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import callbacks.StatusCallback;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import app.account2.ProductOptionSubscribeChange;
import subscribe.SubscribeAction;
import subscribe.SubscribeEvent;
import app.user.UserSession;
import app.user.WishlistManager;
import kotlin.Unit;

import tw.com.norsatix.norsatix.data.user.WishListItem;

public final class WishListEventCollector implements FlowCollector {
    public final int caseId;
    public final WishListViewModel viewModel;

    public WishListEventCollector(WishListViewModel wishListViewModel, int i) {
        this.caseId = i;
        this.viewModel = wishListViewModel;
    }

    @Override // flows.SuspendFunction
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    this.viewModel.refreshWishList();
                }
                return Unit.INSTANCE;
            case 1:
                SubscribeEvent subscribeEvent = (SubscribeEvent) obj;
                WishListViewModel wishListViewModel = this.viewModel;
                if (!UserSession.isLoggedOut()) {
                    // The event target is cast to ProductOptionSubscribeChange. Its productId is
                    // compared as text, so an item with id 42 matches productId "42" through
                    // String.valueOf.
                    String str = ((ProductOptionSubscribeChange) subscribeEvent.target).productId;
                    if (subscribeEvent.action == SubscribeAction.SUBSCRIBE) {
                        // Skips the lookup while subscribeInProgress is set, so events arriving
                        // during a running request do not start another one.
                        if (wishListViewModel.subscribeInProgress != true) {
                            Iterator it = wishListViewModel.wishListItems.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    // obj is reused as the loop variable and ends as null when no
                                    // product item matches.
                                    obj = null;
                                    break;
                                } else {
                                    obj = it.next();
                                    WishListItem wishListItem = (WishListItem) obj;
                                    if (Intrinsics.areEqual(String.valueOf(wishListItem.id), str) && wishListItem.type.equals("product")) {
                                        break;
                                    }
                                }
                            }
                            WishListItem wishListItem2 = (WishListItem) obj;
                            // A newly subscribed product that is not listed yet triggers a reload.
                            if (wishListItem2 == null) {
                                wishListViewModel.selectedProduct = null;
                                wishListViewModel.runWithSubscribe(new StatusCallback(10), new StatusCallback(11));
                            }
                        }
                    } else {
                        // A product stays listed while the manager still holds any option of it;
                        // it is removed only once its last option is unsubscribed.
                        if (WishlistManager.getProductOptions(str).isEmpty()) {
                            WishListViewModel.removeItem(wishListViewModel, str, "product");
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                SubscribeEvent subscribeEvent2 = (SubscribeEvent) obj;
                WishListViewModel wishListViewModel2 = this.viewModel;
                if (!UserSession.isLoggedOut()) {
                    if (subscribeEvent2.action == SubscribeAction.SUBSCRIBE) {
                        // Unlike case 1, a group-buy subscription reloads even when the item is
                        // already listed or a request is in progress.
                        wishListViewModel2.selectedProduct = null;
                        wishListViewModel2.runWithSubscribe(new StatusCallback(10), new StatusCallback(11));
                    } else {
                        // Here the target is the group-buy id string itself, removed with type
                        // groupbuy.
                        WishListViewModel.removeItem(wishListViewModel2, (String) subscribeEvent2.target, "groupbuy");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
