/*
 * Serves as one no-argument callback for MarketProdInfoActivity, with the branch chosen by the
 * selector fixed at construction. Selectors 0 to 5 return values the activity needs: the product
 * id from the launching intent, a page path built from that id, a new ProductTracker, the result
 * of createFactory, a WindowInsetsControllerCompat for the window, and the page path again.
 * Selectors 6 to 10 report user interactions through the ProductTracker returned by
 * getAnalyticsTracker. Any other selector reloads product detail through the view model. Event and
 * reload branches return Unit.INSTANCE, while value branches return the object itself.
 */
package app.market;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.viewmodel.LoadCoroutine;
import app.viewmodel.ProductDetailViewModel;
import app.fetch.EmptyPayload;
import helpers.BundleFactory;
import dispatch.b0_2;
import kotlin.Unit;
import text.HashUtils;
import app.util.concurrent.Support;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import wd.a_2;
import androidx.core.view.WindowInsetsControllerCompat;
import app.kotlin.j_2;

public final class MarketProdInfoAction implements a_2 {
    /**
     * Picks the branch of a(); 0 to 10 have their own case and every other value falls to the
     * default reload branch.
     */
    public final int selector;
    /**
     * Activity whose state each branch reads or acts on; fixed for the life of the instance.
     */
    public final MarketProdInfoActivity activity;

    public MarketProdInfoAction(MarketProdInfoActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        MarketProdInfoActivity marketProdInfoActivity = this.activity;
        // Each case returns on its own, so none falls through to the next.
        switch (selector) {
            case 0:
                j_2.f("this$0", marketProdInfoActivity);
                // Reads the product id from the "key_prod_id" extra; a launch without that extra
                // gives null here, and the result is passed to j_2.c before being returned.
                String stringExtra = marketProdInfoActivity.getIntent().getStringExtra("key_prod_id");
                j_2.c(stringExtra);
                return stringExtra;
            case 1:
                String marketProductId = (String) marketProdInfoActivity.productIdDelegate.getValue();
                // Builds the page path from the fixed "/market/" prefix and the product id taken
                // from productIdDelegate.
                return HashUtils.concat("/market/", marketProductId);
            case 2:
                // Creates a fresh tracker keyed by the product id and page path; each run of this
                // branch builds a new one whose trackedEvents start empty.
                return new ProductTracker((String) marketProdInfoActivity.productIdDelegate.getValue(), marketProdInfoActivity.getPagePath());
            case 3:
                return MarketProdInfoActivity.createFactory(marketProdInfoActivity);
            case 4:
                j_2.f("this$0", marketProdInfoActivity);
                // Pairs the activity window with its decor view, the two arguments
                // WindowInsetsControllerCompat needs to control the system bars of this screen.
                return new WindowInsetsControllerCompat(marketProdInfoActivity.getWindow(), marketProdInfoActivity.getWindow().getDecorView());
            case 5:
                j_2.f("this$0", marketProdInfoActivity);
                return marketProdInfoActivity.getPagePath();
            case 6:
                // Payment-section click: reports to AmplitudeTracker with the product id under
                // "$item/", then to FirebaseTracker under "$ec_product/" with path and title.
                // Cases 7, 8 and 10 repeat this pattern with only the event name changed.
                ProductTracker paymentTracker = marketProdInfoActivity.getAnalyticsTracker();
                AnalyticsTracker paymentAnalytics = paymentTracker.tracker;
                String paymentProductId = paymentTracker.productId;
                paymentAnalytics.getClass();
                j_2.f("productId", paymentProductId);
                AmplitudeTracker paymentAmplitude = AnalyticsTracker.amplitudeTarget;
                // amplitudeTarget is a static on AnalyticsTracker; while it is unset the branch
                // ends in a throw and nothing is reported.
                if (paymentAmplitude == null) {
                    j_2.o("amplitudeTarget");
                    throw null;
                }
                // Sent before firebaseTarget is checked, so if only firebaseTarget is unset this
                // event has already gone out when the branch throws.
                Support.sendEvent("product_id", paymentProductId, paymentAmplitude, "$item/", "Clicked Payment Section");
                String paymentPath = paymentTracker.path;
                String paymentTitle = paymentTracker.title;
                j_2.f("path", paymentPath);
                j_2.f("title", paymentTitle);
                if (AnalyticsTracker.firebaseTarget != null) {
                    FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Payment Section", BundleFactory.create("path", paymentPath, "title", paymentTitle));
                } else {
                    j_2.o("firebaseTarget");
                    throw null;
                }
                return unit;
            case 7:
                // Same two-step report as case 6, with its own event name.
                ProductTracker shippingTracker = marketProdInfoActivity.getAnalyticsTracker();
                AnalyticsTracker shippingAnalytics = shippingTracker.tracker;
                String shippingProductId = shippingTracker.productId;
                shippingAnalytics.getClass();
                j_2.f("productId", shippingProductId);
                AmplitudeTracker shippingAmplitude = AnalyticsTracker.amplitudeTarget;
                if (shippingAmplitude == null) {
                    j_2.o("amplitudeTarget");
                    throw null;
                }
                Support.sendEvent("product_id", shippingProductId, shippingAmplitude, "$item/", "Clicked Shipping Section");
                String shippingPath = shippingTracker.path;
                String shippingTitle = shippingTracker.title;
                j_2.f("path", shippingPath);
                j_2.f("title", shippingTitle);
                if (AnalyticsTracker.firebaseTarget != null) {
                    FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Shipping Section", BundleFactory.create("path", shippingPath, "title", shippingTitle));
                } else {
                    j_2.o("firebaseTarget");
                    throw null;
                }
                return unit;
            case 8:
                // Same two-step report as case 6, with its own event name.
                ProductTracker reviewTracker = marketProdInfoActivity.getAnalyticsTracker();
                AnalyticsTracker reviewAnalytics = reviewTracker.tracker;
                String reviewProductId = reviewTracker.productId;
                reviewAnalytics.getClass();
                j_2.f("productId", reviewProductId);
                AmplitudeTracker reviewAmplitude = AnalyticsTracker.amplitudeTarget;
                if (reviewAmplitude == null) {
                    j_2.o("amplitudeTarget");
                    throw null;
                }
                Support.sendEvent("product_id", reviewProductId, reviewAmplitude, "$item/", "Clicked More Review");
                String reviewPath = reviewTracker.path;
                String reviewTitle = reviewTracker.title;
                j_2.f("path", reviewPath);
                j_2.f("title", reviewTitle);
                if (AnalyticsTracker.firebaseTarget != null) {
                    FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked More Review", BundleFactory.create("path", reviewPath, "title", reviewTitle));
                } else {
                    j_2.o("firebaseTarget");
                    throw null;
                }
                return unit;
            case 9:
                // Scroll events are reported once per tracker. wasTracked returns true after the
                // first report, or at once when hasFullAccess is set, and then the branch only
                // returns Unit.
                ProductTracker scrollTracker = marketProdInfoActivity.getAnalyticsTracker();
                if (!scrollTracker.wasTracked("Scrolled Review Section")) {
                    AnalyticsTracker scrollAnalytics = scrollTracker.tracker;
                    String scrollPath = scrollTracker.path;
                    String scrollTitle = scrollTracker.title;
                    // Unlike the click branches, this one sends nothing to AmplitudeTracker; only
                    // FirebaseTracker gets the event.
                    Support.checkArgs(scrollAnalytics, scrollPath, "path", scrollTitle, "title");
                    if (AnalyticsTracker.firebaseTarget == null) {
                        j_2.o("firebaseTarget");
                        throw null;
                    }
                    FirebaseTracker.selectContentWithPage("$ec_product/", "Scrolled Review Section", BundleFactory.create("path", scrollPath, "title", scrollTitle));
                    // The event is marked only after a successful send, so a throw on an unset
                    // firebaseTarget leaves it unmarked and a later scroll tries again.
                    scrollTracker.trackedEvents.put("Scrolled Review Section", Boolean.TRUE);
                }
                return unit;
            case 10:
                // Same two-step report as case 6, with its own event name.
                ProductTracker specTracker = marketProdInfoActivity.getAnalyticsTracker();
                AnalyticsTracker specAnalytics = specTracker.tracker;
                String specProductId = specTracker.productId;
                specAnalytics.getClass();
                j_2.f("productId", specProductId);
                AmplitudeTracker specAmplitude = AnalyticsTracker.amplitudeTarget;
                if (specAmplitude == null) {
                    j_2.o("amplitudeTarget");
                    throw null;
                }
                Support.sendEvent("product_id", specProductId, specAmplitude, "$item/", "Clicked More Item Specification");
                String specPath = specTracker.path;
                String specTitle = specTracker.title;
                j_2.f("path", specPath);
                j_2.f("title", specTitle);
                if (AnalyticsTracker.firebaseTarget != null) {
                    FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked More Item Specification", BundleFactory.create("path", specPath, "title", specTitle));
                } else {
                    j_2.o("firebaseTarget");
                    throw null;
                }
                return unit;
            default:
                // Any selector outside 0 to 10 lands here. The current tabsState value receives
                // EmptyPayload.INSTANCE first, then a new LoadCoroutine for this view model goes
                // to b0_2.q, so the empty payload is set before the load starts.
                ProductDetailViewModel productDetailViewModal = marketProdInfoActivity.getViewModel();
                ((i0_2) productDetailViewModal.tabsState.getValue()).k(EmptyPayload.INSTANCE);
                b0_2.q(y0_2.g(productDetailViewModal), null, null, new LoadCoroutine(productDetailViewModal, null, 2), 3);
                return unit;
        }
    }
}
