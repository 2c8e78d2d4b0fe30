/*
 * Handles the two buttons on a featured product card, given the product and its ranking. Kind 0
 * only sends a "Clicked Product Card" event with action "add to cart". Any other kind sends the
 * same event with action "add to wishlist" and then goes on. For a logged-out user it hands a
 * OneShotValue of CLICK_ADD_TO_FOLLOWING to footerState. Otherwise it launches
 * NotifyMeSubscriptionSync with whether any item passes WishlistManager.hasOption and the ids of
 * all the product's items. Both kinds need AnalyticsTracker.amplitudeTarget to be set.
 */
package featuredproducts;

import android.support.v4.media.session.ProductHelpers;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;
import analytics2.TrackingEvent;
import app.kotlin.Intrinsics;
import app.link.CategoryItem;
import app.link.PageData;
import companion.FragmentCompanion;
import app.queue.OneShotValue;
import app.user.UserSession;
import app.user.WishlistManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import dispatch.CoroutineLauncher;
import wd.p_2;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ProductClickHandler implements p_2 {
    public final int kind;
    public final FeaturedProductsListFragment fragment;

    public ProductClickHandler(FeaturedProductsListFragment featuredProductsListFragment, int i11) {
        this.kind = i11;
        this.fragment = featuredProductsListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Unit unit = Unit.INSTANCE;
        int i11 = this.kind;
        FeaturedProductsListFragment featuredProductsListFragment = this.fragment;
        switch (i11) {
            case 0:
                PageData product = (PageData) obj;
                Integer num = (Integer) obj2;
                // Unboxing the ranking means a null Integer throws NullPointerException here,
                // before anything is tracked.
                intValue = num.intValue();
                FragmentCompanion tabKeys = FeaturedProductsListFragment.Companion;
                Intrinsics.checkNotNullParameter("product", product);
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                String id2 = product.getId();
                // The tab is read from the fragment's delegate on each click, so the event carries
                // the current tab value.
                String str = (String) featuredProductsListFragment.tabValue$delegate.getValue();
                // in_stock is sent as the negation of ProductHelpers.isSoldOut for the product.
                boolean z11 = !ProductHelpers.isSoldOut(product);
                Intrinsics.checkNotNullParameter("productId", id2);
                Intrinsics.checkNotNullParameter("tab", str);
                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                // Without an amplitudeTarget the click is not tracked;
                // throwUninitializedPropertyAccessException is reached instead.
                if (amplitudeTracker != null) {
                    // Example: a product ranked 3 on tab T that is not sold out gives action "add
                    // to cart", ranking 3, its product_id, tab T and in_stock true.
                    amplitudeTracker.trackPageEvent("$featured-products/", "Clicked Product Card", MapsKt.mapOf(new Pair("action", "add to cart"), new Pair("ranking", num), new Pair("product_id", id2), new Pair("tab", str), new Pair("in_stock", Boolean.valueOf(z11))));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("amplitudeTarget");
                throw null;
            default:
                PageData product2 = (PageData) obj;
                Integer num2 = (Integer) obj2;
                // Unboxed as in kind 0, so a null ranking also fails here before the event is
                // sent.
                intValue = num2.intValue();
                FragmentCompanion tabKeys2 = FeaturedProductsListFragment.Companion;
                Intrinsics.checkNotNullParameter("product", product2);
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                String id3 = product2.getId();
                String str2 = (String) featuredProductsListFragment.tabValue$delegate.getValue();
                boolean z12 = !ProductHelpers.isSoldOut(product2);
                Intrinsics.checkNotNullParameter("productId", id3);
                Intrinsics.checkNotNullParameter("tab", str2);
                AmplitudeTracker amplitudeTracker2 = AnalyticsTracker.amplitudeTarget;
                if (amplitudeTracker2 != null) {
                    // The event is sent before the login check, so logged-out clicks are still
                    // tracked.
                    amplitudeTracker2.trackPageEvent("$featured-products/", "Clicked Product Card", MapsKt.mapOf(new Pair("action", "add to wishlist"), new Pair("ranking", num2), new Pair("product_id", id3), new Pair("tab", str2), new Pair("in_stock", Boolean.valueOf(z12))));
                    FeaturedProductsViewModel q11 = featuredProductsListFragment.getViewModel();
                    // A logged-out user gets only the footer value and returns early; no
                    // subscription work is launched.
                    if (UserSession.isLoggedOut()) {
                        ((i0_2) q11.footerState.getValue()).k(new OneShotValue(TrackingEvent.CLICK_ADD_TO_FOLLOWING));
                        return unit;
                    }
                    List<CategoryItem> items = product2.getItems();
                    // True as soon as one item of the product passes the wishlist check
                    boolean z13 = false;
                    // An empty list skips the scan altogether.
                    if (items == null || !items.isEmpty()) {
                        // The scan stops at the first match. With items A, B and C where only B
                        // passes, A and B are checked and z13 becomes true.
                        for (CategoryItem categoryItem : items) {
                            WishlistManager wishlistManager = q11.userSubscribeManager;
                            String id4 = categoryItem.getId();
                            // getClass() makes a null userSubscribeManager throw here, even though
                            // hasOption is called on the class.
                            wishlistManager.getClass();
                            if (WishlistManager.hasOption(id4)) {
                                z13 = true;
                                break;
                            }
                        }
                    }
                    List<CategoryItem> items2 = product2.getItems();
                    // The capacity is the collection's size, or 10 when items is not a Collection;
                    // the ids keep the items' order.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items2, 10));
                    for (CategoryItem categoryItem2 : items2) {
                        arrayList.add(categoryItem2.getId());
                    }
                    // NotifyMeSubscriptionSync receives the match flag, the view model, the
                    // product and every item id, not just the matching ones.
                    CoroutineLauncher.launch(y0_2.g(q11), null, null, new NotifyMeSubscriptionSync(z13, q11, product2, arrayList, null), 3);
                    // Leaves the switch so that the shared return of unit below is used.
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("amplitudeTarget");
                    throw null;
                }
        }
        return unit;
    }
}
