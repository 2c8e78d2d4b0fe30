/*
 * Handles two-argument clicks on the recommendation, promotion and similar-item views of the
 * product page, with the branch fixed by the selector given at construction. Every branch reads
 * the screen's ProductTracker from the activity and sends one event with product_id to
 * AmplitudeTracker under "$item/". It then sends one to FirebaseTracker under "$ec_product/",
 * carrying path, title, a one-based position and details of what was clicked. Selectors 0 and 1
 * and the default take an index and a LargeProductCard and differ in their trigger action;
 * selector 2 takes a HighlightedNameData and then an index; selector 3 takes an index and a
 * SmallProductCard. Selector 3 and the default also open the clicked link through LinkRouter after
 * reporting.
 */
package app.market;

import android.os.Bundle;

import app.actions.LinkRouter;
import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.checkout.paymentshipping.HighlightedNameData;
import helpers.BundleFactory;
import kotlin.Pair;
import kotlin.Unit;
import kd.u_2;
import app.link.Destination;
import app.productcard2.LargeProductCard;
import app.productcard2.SmallProductCard;
import app.util.concurrent.Support;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import wd.p_2;
import app.kotlin.j_2;

public final class ProdInfoClickAction implements p_2 {
    /**
     * Chooses the branch of f(); 0 to 3 have their own case and any other value takes the "go to
     * market" default.
     */
    public final int selector;
    /**
     * Activity that supplies the ProductTracker and, for navigation, the context passed to
     * LinkRouter.openUrl.
     */
    public final MarketProdInfoActivity activity;

    public ProdInfoClickAction(MarketProdInfoActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object f(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int selector = this.selector;
        MarketProdInfoActivity marketProdInfoActivity = this.activity;
        switch (selector) {
            case 0:
                // Add-to-cart click on a recommended LargeProductCard; first is the card's
                // zero-based position in its list.
                int cartIndex = (Integer) first;
                LargeProductCard cartProduct = (LargeProductCard) second;
                j_2.f("product", cartProduct);
                ProductTracker cartTracker = marketProdInfoActivity.getAnalyticsTracker();
                cartTracker.getClass();
                AnalyticsTracker cartAnalytics = cartTracker.tracker;
                String cartProductId = cartTracker.productId;
                cartAnalytics.getClass();
                j_2.f("productId", cartProductId);
                AmplitudeTracker cartAmplitude = AnalyticsTracker.amplitudeTarget;
                if (cartAmplitude == null) {
                    j_2.o("amplitudeTarget");
                    throw null;
                }
                // The AmplitudeTracker event carries only product_id and trigger_action "add to
                // cart"; the clicked card is described only in the bundle built below.
                cartAmplitude.trackPageEvent("$item/", "Clicked Recommend Item", u_2.i0(new Pair("product_id", cartProductId), new Pair("trigger_action", "add to cart")));
                String cartPath = cartTracker.path;
                String cartTitle = cartTracker.title;
                // The card's link is cast to LinkV2 to read its url; a Destination of another type
                // throws here, before the second event is sent.
                String cartLink = ((LinkV2) cartProduct.link).url;
                String cartActionTitle = cartProduct.title;
                String cartPromotionText = cartProduct.promotionText;
                // These three flags fill config_property_2 to 4: a badge matched by hasSaleTag, an
                // overlay image being present, and the result of hasDiscountPrice on the price
                // info.
                boolean cartHasSaleTag = ProductTracker.hasSaleTag(cartProduct.badges);
                boolean cartHasOverlay = cartProduct.overlayImage != null;
                boolean cartPriceFlag = android.support.v4.media.session.ProductHelpers.hasDiscountPrice(cartProduct.priceInfo);
                j_2.f("path", cartPath);
                j_2.f("title", cartTitle);
                j_2.f("actionTitle", cartActionTitle);
                j_2.f("promotionText", cartPromotionText);
                // Checked after the AmplitudeTracker event is sent, so an unset firebaseTarget
                // leaves that event reported but throws before the bundle is built.
                if (AnalyticsTracker.firebaseTarget == null) {
                    j_2.o("firebaseTarget");
                    throw null;
                }
                Bundle cartBundle = BundleFactory.create("path", cartPath, "title", cartTitle);
                // Positions are stored one-based: a card at index 0 is reported as index 1, and
                // one at index 4 as 5.
                cartBundle.putLong("index", cartIndex + 1);
                cartBundle.putString("action", "add to cart");
                cartBundle.putString("action_link", cartLink);
                cartBundle.putString("action_title", cartActionTitle);
                // Empty promotion text is sent as the literal string "null", so the key is always
                // present; non-empty text goes through unchanged.
                cartBundle.putString("config_property_1", cartPromotionText.length() == 0 ? "null" : cartPromotionText);
                cartBundle.putBoolean("config_property_2", cartHasSaleTag);
                cartBundle.putBoolean("config_property_3", cartHasOverlay);
                cartBundle.putBoolean("config_property_4", cartPriceFlag);
                FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Recommend Item", cartBundle);
                return unit;
            case 1:
                // Add-to-wishlist click, built the same way as case 0 except that trigger_action
                // and action are "add to wishlist".
                int wishlistIndex = (Integer) first;
                LargeProductCard wishlistProduct = (LargeProductCard) second;
                j_2.f("product", wishlistProduct);
                ProductTracker wishlistTracker = marketProdInfoActivity.getAnalyticsTracker();
                wishlistTracker.getClass();
                AnalyticsTracker wishlistAnalytics = wishlistTracker.tracker;
                String wishlistProductId = wishlistTracker.productId;
                wishlistAnalytics.getClass();
                j_2.f("productId", wishlistProductId);
                AmplitudeTracker wishlistAmplitude = AnalyticsTracker.amplitudeTarget;
                if (wishlistAmplitude == null) {
                    j_2.o("amplitudeTarget");
                    throw null;
                }
                wishlistAmplitude.trackPageEvent("$item/", "Clicked Recommend Item", u_2.i0(new Pair("product_id", wishlistProductId), new Pair("trigger_action", "add to wishlist")));
                String wishlistPath = wishlistTracker.path;
                String wishlistTitle = wishlistTracker.title;
                String wishlistLink = ((LinkV2) wishlistProduct.link).url;
                String wishlistActionTitle = wishlistProduct.title;
                String wishlistPromotionText = wishlistProduct.promotionText;
                boolean wishlistHasSaleTag = ProductTracker.hasSaleTag(wishlistProduct.badges);
                boolean wishlistHasOverlay = wishlistProduct.overlayImage != null;
                boolean wishlistPriceFlag = android.support.v4.media.session.ProductHelpers.hasDiscountPrice(wishlistProduct.priceInfo);
                j_2.f("path", wishlistPath);
                j_2.f("title", wishlistTitle);
                j_2.f("actionTitle", wishlistActionTitle);
                j_2.f("promotionText", wishlistPromotionText);
                if (AnalyticsTracker.firebaseTarget == null) {
                    j_2.o("firebaseTarget");
                    throw null;
                }
                Bundle wishlistBundle = BundleFactory.create("path", wishlistPath, "title", wishlistTitle);
                wishlistBundle.putLong("index", wishlistIndex + 1);
                wishlistBundle.putString("action", "add to wishlist");
                wishlistBundle.putString("action_link", wishlistLink);
                wishlistBundle.putString("action_title", wishlistActionTitle);
                wishlistBundle.putString("config_property_1", wishlistPromotionText.length() == 0 ? "null" : wishlistPromotionText);
                wishlistBundle.putBoolean("config_property_2", wishlistHasSaleTag);
                wishlistBundle.putBoolean("config_property_3", wishlistHasOverlay);
                wishlistBundle.putBoolean("config_property_4", wishlistPriceFlag);
                FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Recommend Item", wishlistBundle);
                return unit;
            case 2:
                // Promotion bar click; here the data object comes first and the index second, the
                // reverse of the other branches.
                HighlightedNameData highlightedNameData = (HighlightedNameData) first;
                int promotionIndex = (Integer) second;
                j_2.f("data", highlightedNameData);
                ProductTracker promotionTracker = marketProdInfoActivity.getAnalyticsTracker();
                String promotionName = highlightedNameData.name;
                Destination destination = highlightedNameData.link;
                // The link is optional for promotions. It stays null when the item has no
                // Destination, and then action_link is left out of the bundle.
                String promotionLink = null;
                if (destination != null) {
                    promotionLink = ((LinkV2) destination).url;
                }
                promotionTracker.getClass();
                AnalyticsTracker promotionAnalytics = promotionTracker.tracker;
                String promotionProductId = promotionTracker.productId;
                promotionAnalytics.getClass();
                j_2.f("productId", promotionProductId);
                AmplitudeTracker promotionAmplitude = AnalyticsTracker.amplitudeTarget;
                if (promotionAmplitude == null) {
                    j_2.o("amplitudeTarget");
                    throw null;
                }
                // promotion_type carries the promotion's name in place of a trigger action.
                promotionAmplitude.trackPageEvent("$item/", "Clicked Promotion Bar", u_2.i0(new Pair("product_id", promotionProductId), new Pair("promotion_type", promotionName)));
                String promotionPath = promotionTracker.path;
                String promotionTitle = promotionTracker.title;
                j_2.f("path", promotionPath);
                j_2.f("title", promotionTitle);
                if (AnalyticsTracker.firebaseTarget == null) {
                    j_2.o("firebaseTarget");
                    throw null;
                }
                // Made one-based like the card branches, so index 2 becomes 3.
                int promotionPosition = promotionIndex + 1;
                Bundle promotionBundle = BundleFactory.create("path", promotionPath, "title", promotionTitle);
                promotionBundle.putLong("index", promotionPosition);
                if (promotionLink != null) {
                    promotionBundle.putString("action_link", promotionLink);
                }
                // action_title is always set from the name, even when no link was present.
                promotionBundle.putString("action_title", promotionName);
                FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Promotion List", promotionBundle);
                return unit;
            case 3:
                // Similar-item click on a SmallProductCard. Its link.url is read with no cast, and
                // its bundle has no action key.
                int similarIndex = (Integer) first;
                SmallProductCard smallProductCard = (SmallProductCard) second;
                j_2.f("product", smallProductCard);
                String similarLink = smallProductCard.link.url;
                ProductTracker similarTracker = marketProdInfoActivity.getAnalyticsTracker();
                similarTracker.getClass();
                AnalyticsTracker similarAnalytics = similarTracker.tracker;
                String similarProductId = similarTracker.productId;
                similarAnalytics.getClass();
                j_2.f("productId", similarProductId);
                AmplitudeTracker similarAmplitude = AnalyticsTracker.amplitudeTarget;
                if (similarAmplitude == null) {
                    j_2.o("amplitudeTarget");
                    throw null;
                }
                // Sends only product_id to AmplitudeTracker, with no trigger_action.
                Support.sendEvent("product_id", similarProductId, similarAmplitude, "$item/", "Clicked Similar Item");
                String similarPath = similarTracker.path;
                String similarTitle = similarTracker.title;
                String similarActionTitle = smallProductCard.title;
                String similarPromotionText = smallProductCard.promotionText;
                boolean similarHasSaleTag = ProductTracker.hasSaleTag(smallProductCard.badges);
                boolean similarHasOverlay = smallProductCard.overlayImage != null;
                boolean similarPriceFlag = android.support.v4.media.session.ProductHelpers.hasDiscountPrice(smallProductCard.priceInfo);
                j_2.f("path", similarPath);
                j_2.f("title", similarTitle);
                if (AnalyticsTracker.firebaseTarget == null) {
                    j_2.o("firebaseTarget");
                    throw null;
                }
                Bundle similarBundle = BundleFactory.create("path", similarPath, "title", similarTitle);
                similarBundle.putLong("index", similarIndex + 1);
                similarBundle.putString("action_link", similarLink);
                similarBundle.putString("action_title", similarActionTitle);
                similarBundle.putString("config_property_1", similarPromotionText.length() == 0 ? "null" : similarPromotionText);
                similarBundle.putBoolean("config_property_2", similarHasSaleTag);
                similarBundle.putBoolean("config_property_3", similarHasOverlay);
                similarBundle.putBoolean("config_property_4", similarPriceFlag);
                FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Similar Item Card", similarBundle);
                // Navigation comes last, after both events are sent; a throw from either tracker
                // check stops the branch before the link opens.
                LinkRouter.openUrl(marketProdInfoActivity, similarLink, false, false, null);
                return unit;
            default:
                // Default for any selector other than 0 to 3: a "go to market" click on a
                // LargeProductCard, reported like case 0 and followed by opening the card's link.
                int marketIndex = (Integer) first;
                LargeProductCard product = (LargeProductCard) second;
                j_2.f("product", product);
                Destination marketDestination = product.link;
                ProductTracker marketTracker = marketProdInfoActivity.getAnalyticsTracker();
                marketTracker.getClass();
                AnalyticsTracker marketAnalytics = marketTracker.tracker;
                String marketProductId = marketTracker.productId;
                marketAnalytics.getClass();
                j_2.f("productId", marketProductId);
                AmplitudeTracker marketAmplitude = AnalyticsTracker.amplitudeTarget;
                if (marketAmplitude == null) {
                    j_2.o("amplitudeTarget");
                    throw null;
                }
                marketAmplitude.trackPageEvent("$item/", "Clicked Recommend Item", u_2.i0(new Pair("product_id", marketProductId), new Pair("trigger_action", "go to market")));
                String marketPath = marketTracker.path;
                String marketTitle = marketTracker.title;
                String marketLink = ((LinkV2) marketDestination).url;
                String marketActionTitle = product.title;
                String marketPromotionText = product.promotionText;
                boolean marketHasSaleTag = ProductTracker.hasSaleTag(product.badges);
                boolean marketHasOverlay = product.overlayImage != null;
                boolean marketPriceFlag = android.support.v4.media.session.ProductHelpers.hasDiscountPrice(product.priceInfo);
                j_2.f("path", marketPath);
                j_2.f("title", marketTitle);
                j_2.f("actionTitle", marketActionTitle);
                j_2.f("promotionText", marketPromotionText);
                if (AnalyticsTracker.firebaseTarget == null) {
                    j_2.o("firebaseTarget");
                    throw null;
                }
                Bundle marketBundle = BundleFactory.create("path", marketPath, "title", marketTitle);
                marketBundle.putLong("index", marketIndex + 1);
                marketBundle.putString("action", "go to market");
                marketBundle.putString("action_link", marketLink);
                marketBundle.putString("action_title", marketActionTitle);
                marketBundle.putString("config_property_1", marketPromotionText.length() == 0 ? "null" : marketPromotionText);
                marketBundle.putBoolean("config_property_2", marketHasSaleTag);
                marketBundle.putBoolean("config_property_3", marketHasOverlay);
                marketBundle.putBoolean("config_property_4", marketPriceFlag);
                FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Recommend Item", marketBundle);
                // Opens the same url that was reported as action_link, cast again from the card's
                // Destination.
                LinkRouter.openUrl(marketProdInfoActivity, ((LinkV2) marketDestination).url, false, false, null);
                return unit;
        }
    }
}
