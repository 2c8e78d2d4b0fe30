/*
 * Dispatches two-argument item and scroll callbacks for a MarketNewBrandActivity, with the int
 * given at construction picking one branch of invoke. Branches 0 to 8 take an item or title plus
 * an Integer position, log an analytics event labelled with a fixed action string, and some of
 * them route a link through LinkRouter. The default branch takes a scroll position and compares it
 * with the activity's scrollOffset, attaching or detaching the breadcrumb scroll listener and
 * writing a boolean through the activity's ViewStateObserver. Every branch returns Unit.
 */
package app.market.brand;

import analytics2.AnalyticsTracker;
import kotlin.Unit;
import app.groupbuy.ViewStateObserver;
import wd.p_2;
import app.link.Destination;
import app.link.PageData;
import app.actions.LinkRouter;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import tw.com.norsatix.norsatix.data.groupbuy.MarketGroupBuyInfoCard;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;

/**
 * Two-argument callbacks of {@link MarketNewBrandActivity}, selected by {@code switchingField}.
 */
public final class BrandActivityCallback implements p_2 {
    /**
     * Set once in the constructor; values 0 to 8 select a named branch, and any other value falls
     * to the scroll branch.
     */
    public final int switchingField;
    public final MarketNewBrandActivity activity;

    public BrandActivityCallback(MarketNewBrandActivity marketNewBrandActivity, int i) {
        this.switchingField = i;
        this.activity = marketNewBrandActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchingField = this.switchingField;
        MarketNewBrandActivity marketNewBrandActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        // In each branch obj and obj2 are cast without checks, so a wrong argument type throws
        // ClassCastException and a null obj2 throws NullPointerException when it is unboxed to
        // int.
        switch (switchingField) {
            case 0: {
                MarketGroupBuyInfoCard marketGroupBuyInfoCard = (MarketGroupBuyInfoCard) obj;
                int intValue = (Integer) obj2;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                // The getClass() result is discarded; the call only fails if getFilterState()
                // returns null, before anything is logged.
                marketNewBrandActivity.getFilterState().getClass();
                AnalyticsTracker.logGroupbuyItemClick(intValue, "go to groupbuy");
                // The position is logged before the card's link is routed, so the event is
                // recorded even when routing fails.
                LinkRouter.processLinkV2(marketNewBrandActivity, marketGroupBuyInfoCard.link, false, marketNewBrandActivity.getTrackingItem());
                return unit;
            }
            case 1: {
                ProductItem customizedItem = (ProductItem) obj;
                int intValue = (Integer) obj2;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                marketNewBrandActivity.getFilterState().getClass();
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.logGroupbuyItemClick(intValue, "go to market");
                // A null link on the recommended item throws NullPointerException at the check
                // below, after the click event at the line above has already been logged, so no
                // navigation happens in that case.
                LinkV2 link = customizedItem.recommendedItem.link;
                Intrinsics.checkNotNull(link);
                LinkRouter.processLinkV2(marketNewBrandActivity, link, false, marketNewBrandActivity.getTrackingItem());
                return unit;
            }
            case 2: {
                Destination destination = (Destination) obj;
                int intValue = (Integer) obj2;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                marketNewBrandActivity.getFilterState().getClass();
                AnalyticsTracker.logGroupbuyItemClick(intValue, "go to groupbuy");
                // The destination passed in is routed as-is, with no null check in this branch.
                LinkRouter.processLinkV2(marketNewBrandActivity, destination, false, marketNewBrandActivity.getTrackingItem());
                return unit;
            }
            case 3: {
                PageData pageData = (PageData) obj;
                int intValue = (Integer) obj2;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                PageTracker filterState = marketNewBrandActivity.getFilterState();
                String title = pageData.getTitle();
                filterState.getClass();
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.logCustomizedItemClick(intValue, "go to market", title);
                // Uses the two-argument overload of processLinkV2, without the false flag and
                // tracking item that branches 0 to 2 pass.
                LinkRouter.processLinkV2(marketNewBrandActivity, pageData.getDestination());
                return unit;
            }
            case 4: {
                PageData pageData = (PageData) obj;
                int intValue = (Integer) obj2;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                PageTracker filterState = marketNewBrandActivity.getFilterState();
                String title = pageData.getTitle();
                filterState.getClass();
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                // Cases 4 and 5 only log the click with the item's title; they navigate nowhere.
                AnalyticsTracker.logCustomizedItemClick(intValue, "add to cart", title);
                return unit;
            }
            case 5: {
                PageData pageData = (PageData) obj;
                int intValue = (Integer) obj2;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                PageTracker filterState = marketNewBrandActivity.getFilterState();
                String title = pageData.getTitle();
                filterState.getClass();
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.logCustomizedItemClick(intValue, "add to wishlist", title);
                return unit;
            }
            case 6: {
                PageData pageData = (PageData) obj;
                int intValue = (Integer) obj2;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                // The destination is cast to LinkV2 to read its url; any other Destination type
                // throws ClassCastException before the URL opens or anything is logged.
                String url = ((LinkV2) pageData.getDestination()).url;
                MarketNewBrandActivity marketNewBrandActivity2 = this.activity;
                // The URL is opened before the ranking click is logged, so an exception in openUrl
                // skips the log.
                LinkRouter.openUrl(marketNewBrandActivity2, url, false, false, marketNewBrandActivity2.getTrackingItem());
                PageTracker filterState = marketNewBrandActivity2.getFilterState();
                String title = pageData.getTitle();
                filterState.getClass();
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.logRankingItemClick(intValue, "go to market", title);
                return unit;
            }
            case 7: {
                // Cases 7 and 8 receive the item title directly as a String instead of a PageData.
                String str = (String) obj;
                int intValue = (Integer) obj2;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                marketNewBrandActivity.getFilterState().getClass();
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.logRankingItemClick(intValue, "add to cart", str);
                return unit;
            }
            case 8: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                marketNewBrandActivity.getFilterState().getClass();
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.logRankingItemClick(intValue, "add to wishlist", str);
                return unit;
            }
            default: {
                ViewStateObserver property = marketNewBrandActivity.scrollListener;
                ((Integer) obj).getClass();
                int intValue = (Integer) obj2;
                KProperty[] properties = MarketNewBrandActivity.delegatedProperties;
                NewBrandScrollListener newBrandScrollListener = marketNewBrandActivity.breadcrumbScrollListener;
                // When the position equals scrollOffset the breadcrumb listener is attached;
                // otherwise it is detached first, and the direction decides the flag. Example:
                // with scrollOffset 3, position 5 writes the negation of pendingScrollRestore,
                // position 1 writes false.
                if (intValue == marketNewBrandActivity.scrollOffset) {
                    marketNewBrandActivity.getBinding().recyclerView.addOnScrollListener(newBrandScrollListener);
                } else {
                    marketNewBrandActivity.getBinding().recyclerView.removeOnScrollListener(newBrandScrollListener);
                    int scrollOffset = marketNewBrandActivity.scrollOffset;
                    if (intValue > scrollOffset) {
                        boolean value = !marketNewBrandActivity.pendingScrollRestore;
                        // The value is written through the observer with the activity's second
                        // delegated property as the key.
                        property.c(MarketNewBrandActivity.delegatedProperties[1], value);
                    } else if (intValue < scrollOffset) {
                        property.c(MarketNewBrandActivity.delegatedProperties[1], Boolean.FALSE);
                    }
                }
                return unit;
            }
        }
    }
}
