/*
 * Drives the wish list. It loads the list through runWithSubscribe and keeps the WishListItem
 * objects and their entries in two index-aligned lists. It publishes contents and status through
 * holders built from ServiceFactory ids 0 to 5. Construction starts three RefreshContinuation
 * jobs, of kinds 0, 1 and 2. WishListEventCollector calls refreshWishList, runWithSubscribe and
 * removeItem, and toDisplayItems turns items into product or group-buy cards.
 */
package app.account;

import account.CategoryClickHandler;
import analytics2.AnalyticsTracker;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.browsing.RepositoryFetch;
import app.link.CategoryItem;
import app.link.PageData;
import app.sync.FcmTokenTask;
import app.fetch.BaseViewModel;
import app.fetch.EmptyPayload;
import app.fetch.EmptyState;
import cart.AddToCartHandler;
import kotlin.collections.CollectionsKt;
import app.callback.CoroutineTask;
import wd.l;
import app.groupbuy6.StatusGroupBuyCard;
import kotlin.jvm.internal.Intrinsics;
import pending.PendingRequest;
import app.productcard2.StatusProductCard;
import push.ModifiedSubscribeUseCase;
import dispatch.CoroutineLauncher;
import app.user.UserSession;
import app.user.WishlistManager;
import jd.j_2;
import app.history.GroupBuyEntry;
import app.history.ProductEntry;
import app.history.ShopListItem;

import com.google.android.gms.internal.measurement.z3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tw.com.norsatix.norsatix.data.button.ActionButtonInfo;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.user.WishListItem;

public final class WishListViewModel extends BaseViewModel {
    /**
     * Cleared to null whenever the list is reloaded or becomes empty.
     */
    public kotlin.Pair selectedProduct;
    public PendingRequest pendingRequest;
    /**
     * Set to true by runWithSubscribe; while it is true, product subscribe events in
     * WishListEventCollector do not start another reload.
     */
    public boolean subscribeInProgress;
    public final RepositoryFetch getWishlistCase;
    public final ModifiedSubscribeUseCase addSubscribeCase;
    public final ModifiedSubscribeUseCase deleteSubscribeCase;
    public final FcmTokenTask sendReadUserProfileBadgeCase;
    public final AddToCartHandler addToCartHandler;
    public final UserSession norsaTixUser;
    public final WishlistManager userSubscribeManager;
    public final AnalyticsTracker analyticsManager;
    public final j_2 wishListState;
    public final j_2 wishListStatus;
    public final j_2 countState;
    public final j_2 hasProductState;
    public final j_2 hasItemsState;
    public final j_2 cartStatus;
    /**
     * wishListItems and wishListKeys must keep the same length and order, because removeItem
     * deletes the same index from both.
     */
    public final ArrayList wishListItems;
    public final ArrayList wishListKeys;

    public WishListViewModel(RepositoryFetch getWishlistCase, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase, FcmTokenTask sendReadUserProfileBadgeCase, AddToCartHandler addToCartHandler, UserSession norsaTixUser, WishlistManager userSubscribeManager, AnalyticsTracker analyticsManager) {
        this.getWishlistCase = getWishlistCase;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.sendReadUserProfileBadgeCase = sendReadUserProfileBadgeCase;
        this.addToCartHandler = addToCartHandler;
        this.norsaTixUser = norsaTixUser;
        this.userSubscribeManager = userSubscribeManager;
        this.analyticsManager = analyticsManager;
        this.wishListState = new j_2(new ServiceFactory(5));
        this.wishListStatus = new j_2(new ServiceFactory(0));
        this.countState = new j_2(new ServiceFactory(1));
        this.hasProductState = new j_2(new ServiceFactory(2));
        this.hasItemsState = new j_2(new ServiceFactory(3));
        this.cartStatus = new j_2(new ServiceFactory(4));
        this.wishListItems = new ArrayList();
        this.wishListKeys = new ArrayList();
        // Three background jobs start as soon as the view model is built, one per
        // RefreshContinuation kind, so every field above must be assigned before these lines run.
        CoroutineLauncher.launch(y0_2.g(this), null, null, new RefreshContinuation(this, null, 0), 3);
        CoroutineLauncher.launch(y0_2.g(this), null, null, new RefreshContinuation(this, null, 1), 3);
        CoroutineLauncher.launch(y0_2.g(this), null, null, new RefreshContinuation(this, null, 2), 3);
    }

    // Removes the matching item together with its display entry at the same index.
    public static final void removeItem(WishListViewModel wishListViewModel, String str, String str2) {
        ArrayList arrayList = wishListViewModel.wishListKeys;
        ArrayList arrayList2 = wishListViewModel.wishListItems;
        Iterator it = arrayList2.iterator();
        // Linear search for the first item whose id text equals str and whose type equals str2; i
        // ends as that index, or -1 when nothing matches.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            WishListItem wishListItem = (WishListItem) it.next();
            if (Intrinsics.areEqual(String.valueOf(wishListItem.id), str) && wishListItem.type.equals(str2)) {
                break;
            } else {
                i++;
            }
        }
        // No match leaves both lists and all state untouched. After a removal the key list is
        // published again, and once no items are left the selection is cleared and the status
        // becomes EmptyState.
        if (i != -1) {
            arrayList2.remove(i);
            arrayList.remove(i);
            ((i0_2) wishListViewModel.wishListState.getValue()).k(z3_2.g(arrayList));
            if (arrayList2.isEmpty()) {
                wishListViewModel.selectedProduct = null;
                wishListViewModel.getWishListStatus().k(EmptyState.INSTANCE);
            }
        }
    }

    public static ArrayList toDisplayItems(List list) {
        // The input is a List, so its size pre-sizes the result and the default 10 is never used.
        // One entry is added per item, in input order.
        int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList entries = new ArrayList(capacity);
        for (Object element : list) {
            WishListItem item = (WishListItem) element;
            String type = item.type;
            // The item's statusText becomes the card's trackingId argument, and coverMask becomes
            // the card's statusText.
            String trackingId = item.statusText;
            List tags = item.badges;
            Image image = item.image;
            LinkV2 link = item.link;
            RichPriceInfo price = item.priceInfo;
            String title = item.title;
            String statusText = item.coverMask;
            int itemId = item.id;
            ShopListItem entry;
            if (type.equals("product")) {
                String id = String.valueOf(itemId);
                CategoryV3 category = item.category;
                // Product items must carry category, brandName, optionInfoList and promotionText.
                // A null in any of them makes checkNotNull throw, which aborts the whole
                // conversion.
                Intrinsics.checkNotNull(category);
                String brandName = item.brandName;
                Intrinsics.checkNotNull(brandName);
                List images = java.util.Collections.singletonList(image);
                List options = item.optionInfoList;
                Intrinsics.checkNotNull(options);
                int quantity = item.itemSoldCount;
                String specText = item.promotionText;
                Intrinsics.checkNotNull(specText);
                ActionButtonInfo actionButton = item.actionButtonInfo;
                boolean hasOptions = true;
                // Options are switched on only for more than one option: one option gives false,
                // two give true.
                if (options.size() <= 1) {
                    hasOptions = false;
                }
                StatusProductCard productCard = new StatusProductCard(id, category, title, brandName, price, link, images, options, tags, statusText, quantity, specText, trackingId, actionButton, hasOptions);
                entry = new ProductEntry(productCard);
            } else {
                // Only product and groupbuy are accepted; any other type throws
                // IllegalArgumentException, and no list is returned.
                if (!type.equals("groupbuy")) {
                    throw new IllegalArgumentException("Type is unsupported");
                }
                String id = String.valueOf(itemId);
                // Countdown is 0 when coverMask is empty and -1 otherwise; no time value is
                // computed here.
                long countdown = statusText.length() == 0 ? 0L : -1L;
                int quantity = item.itemSoldCount;
                ActionButtonInfo actionButton = item.actionButtonInfo;
                StatusGroupBuyCard groupBuyCard = new StatusGroupBuyCard(id, title, price, image, link, countdown, quantity, tags, statusText, trackingId, actionButton);
                entry = new GroupBuyEntry(groupBuyCard);
            }
            entries.add(entry);
        }
        return entries;
    }

    public final void addProductToCart(PageData product, CategoryItem productOption, int i) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(productOption, "productOption");
        // The add-to-cart work runs in a CategoryClickHandler job of kind 0, with i passed on
        // unchanged.
        CoroutineLauncher.launch(y0_2.g(this), null, null, new CategoryClickHandler(this, product, productOption, i, null, 0), 3);
    }

    public final void runWithSubscribe(l function1, l function12) {
        // The flag is set before the launch, so events that arrive before the job starts already
        // see it.
        this.subscribeInProgress = true;
        // The callbacks are handed to CoroutineTask in reverse order, function12 before function1.
        CoroutineLauncher.launch(y0_2.g(this), null, null, new CoroutineTask(this, function12, function1, null, 3), 3);
    }

    public final i0_2 getWishListStatus() {
        return (i0_2) this.wishListStatus.getValue();
    }

    public final void refreshWishList() {
        // The selection is cleared even for a logged-out user, for whom nothing else happens.
        this.selectedProduct = null;
        if (UserSession.isLoggedOut()) {
            return;
        }
        // Status switches to EmptyPayload before the request starts; WishlistResultHandler kinds 4
        // and 0 become function1 and function12 of runWithSubscribe.
        getWishListStatus().k(EmptyPayload.INSTANCE);
        runWithSubscribe(new WishlistResultHandler(this, 4), new WishlistResultHandler(this, 0));
    }
}
