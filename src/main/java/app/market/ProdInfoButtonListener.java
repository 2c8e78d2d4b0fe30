/*
 * Turns the product page's action-bar, follow-toggle, tab and customer-service callbacks into
 * view-model updates, analytics events and navigation for MarketProdInfoActivity. Most handlers
 * read the activity's ProductDetailViewModel and its ProductTracker and send Amplitude and
 * Firebase events before acting, so a click is recorded even when it ends in a login prompt.
 * Follow and restock actions check UserSession, then either post a login-required event or pass a
 * coroutine to ie.b0_2.q with the view model. Handlers that need the product return early while
 * pendingState is null.
 */
package app.market;

import com.google.android.material.tabs.TabLayout;

import android.os.Bundle;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.actions.LinkRouter;
import app.callbacks.PostRunnable;
import app.checkout.paymentshipping.CheckoutCallbacks;
import app.product.NotifyAvailableCoroutine;
import product.Product;
import app.queue.OneShotValue;
import app.search.ui.ActionButtonType;
import app.search.ui.ActionCallbacks;
import app.user.UserSession;
import app.util.BundleFactory;
import app.util.concurrent.Support;
import app.viewmodel.OptionStockCoroutine;
import app.viewmodel.ProductDetailViewModel;
import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import analytics2.TrackingEvent;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;

public final class ProdInfoButtonListener implements ActionCallbacks, CheckoutCallbacks {
    public final MarketProdInfoActivity activity;

    public ProdInfoButtonListener(MarketProdInfoActivity marketProdInfoActivity) {
        this.activity = marketProdInfoActivity;
    }

    @Override
    public void onCheckedChanged(boolean isFollow) {
        kotlin.reflect.KProperty[] kPropertyArr = MarketProdInfoActivity.bindingProperties;
        MarketProdInfoActivity marketProdInfoActivity = this.activity;
        ProductDetailViewModel productDetailViewModel = marketProdInfoActivity.getViewModel();

        Product product = productDetailViewModel.pendingState;
        // With no pending product, nothing is tracked or changed.
        if (product == null) {
            return;
        }

        ProductTracker productTracker = productDetailViewModel.trackingHandler;
        AnalyticsTracker analyticsTracker = productTracker.tracker;
        String productId = productTracker.productId;
        String salePrice = productTracker.salePrice;
        boolean isFreeShipping = productTracker.isFreeShipping;
        analyticsTracker.getClass();
        xd.j_2.f("productId", productId);
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        if (amplitudeTracker == null) {
            xd.j_2.o("amplitudeTarget");
            throw null;
        }
        // LinkedHashMap keeps keys in insertion order; sale_price is left out entirely, not sent
        // as null, when the tracker has no price.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("product_id", productId);
        if (salePrice != null) {
            map.put("sale_price", salePrice);
        }
        map.put("is_free_shipping", isFreeShipping);
        amplitudeTracker.trackPageEvent("$item/", "Clicked Follow Button", map);
        String path = productTracker.path;
        String title = productTracker.title;
        xd.j_2.f("path", path);
        xd.j_2.f("title", title);
        // The same click goes to Amplitude under $item/ and to Firebase under $ec_product/; a
        // missing target of either kind throws before the follow action runs.
        if (AnalyticsTracker.firebaseTarget == null) {
            xd.j_2.o("firebaseTarget");
            throw null;
        }
        FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Follow Button", BundleFactory.bundleOf("path", path, "title", title));

        productDetailViewModel.norsaTixUser.getClass();
        // Logged-out users are asked to log in instead of following
        if (UserSession.isLoggedOut()) {
            ((i0_2) productDetailViewModel.loginRequiredEvent.getValue()).k(new OneShotValue(TrackingEvent.CLICK_ADD_TO_FOLLOWING));
        } else {
            // The coroutine receives the product, the isFollow flag and the view model.
            ie.b0_2.q(y0_2.g(productDetailViewModel), null, null, new OptionStockCoroutine(product, isFollow, productDetailViewModel, null), 3);
        }
    }

    @Override
    public void onActionClick(ActionButtonType actionButtonType) {
        xd.j_2.f("actionType", actionButtonType);
        kotlin.reflect.KProperty[] kPropertyArr = MarketProdInfoActivity.bindingProperties;
        MarketProdInfoActivity marketProdInfoActivity = this.activity;
        ProductDetailViewModel productDetailViewModel = marketProdInfoActivity.getViewModel();

        jd.j_2 lazyValue = productDetailViewModel.couponState;
        ProductTracker productTracker = productDetailViewModel.trackingHandler;
        Product product = productDetailViewModel.pendingState;
        if (product == null) {
            return;
        }

        // Dispatch goes by enum position, so reordering ActionButtonType changes which branch each
        // button takes.
        int ordinal = actionButtonType.ordinal();
        if (ordinal == 0) {
            // Finds the index of the first SimilarItemsState in currentItems, or -1 when there is
            // none; only whether one was found is used afterwards.
            Iterator it = productDetailViewModel.currentItems.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (it.next() instanceof SimilarItemsState) {
                    break;
                } else {
                    i++;
                }
            }

            // When a similar-items section is present, kotlin.Unit is posted to installmentState;
            // otherwise it is posted to promotionState.
            if (i != -1) {
                app.events.BundleFactory.postEvent(kotlin.Unit.INSTANCE, (i0_2) productDetailViewModel.installmentState.getValue());
            } else {
                app.events.BundleFactory.postEvent(kotlin.Unit.INSTANCE, (i0_2) productDetailViewModel.promotionState.getValue());
            }
            return;
        }

        if (ordinal == 1) {
            ((i0_2) lazyValue.getValue()).k(new OneShotValue(product));

            productTracker.trackMainButtonClick();
            Bundle bundle = BundleFactory.bundleOf("path", productTracker.path, "title", productTracker.title);
            bundle.putString("action_title", "加入購物車");
            AnalyticsTracker analyticsTracker = productTracker.tracker;
            String str3 = productTracker.path;
            String str4 = productTracker.title;
            Support.checkArgs(analyticsTracker, str3, "path", str4, "title");
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Main Action Button", bundle);
            return;
        }

        // Positions 2, 3 and anything above 5 are rejected; only 4 and 5 go on to the restock
        // path.
        if (ordinal != 4 && ordinal != 5) {
            throw new IllegalArgumentException("unsupported type");
        }

        // Only NEED_REPLENISHMENT adds the Firebase event with the restock action title; the other
        // accepted type skips it.
        if (actionButtonType == ActionButtonType.NEED_REPLENISHMENT) {
            Bundle bundle2 = BundleFactory.bundleOf("path", productTracker.path, "title", productTracker.title);
            bundle2.putString("action_title", "補貨通知我");
            AnalyticsTracker analyticsTracker2 = productTracker.tracker;
            String str5 = productTracker.path;
            String str6 = productTracker.title;
            Support.checkArgs(analyticsTracker2, str5, "path", str6, "title");
            if (AnalyticsTracker.firebaseTarget == null) {
                xd.j_2.o("firebaseTarget");
                throw null;
            }
            FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Main Action Button", bundle2);
        }

        // A product with multiple options goes to the couponState holder, as in the position-1
        // branch, and trackMainButtonClick is not called on this path.
        if (product.isMultipleOptions) {
            ((i0_2) lazyValue.getValue()).k(new OneShotValue(product));
            return;
        }

        // pendingState is read and null-checked again before the single-option path uses it.
        Product product2 = productDetailViewModel.pendingState;
        if (product2 == null) {
            return;
        }

        productTracker.trackMainButtonClick();

        productDetailViewModel.norsaTixUser.getClass();
        // Logged-out users get a login-required event tagged CLICK_NOTICE_ME_WHEN_AVAILABLE;
        // logged-in users get a NotifyAvailableCoroutine for the product.
        if (UserSession.isLoggedOut()) {
            ((i0_2) productDetailViewModel.loginRequiredEvent.getValue()).k(new OneShotValue(TrackingEvent.CLICK_NOTICE_ME_WHEN_AVAILABLE));
        } else {
            ie.b0_2.q(y0_2.g(productDetailViewModel), null, null, new NotifyAvailableCoroutine(product2, productDetailViewModel, null, 20), 3);
        }
    }

    @Override
    public void onLoginRequired() {
        // Always passes CLICK_ADD_TO_FOLLOWING, whichever action led to the login request.
        LinkRouter.openEmailLogin(this.activity, TrackingEvent.CLICK_ADD_TO_FOLLOWING);
    }

    @Override
    public void onPrimaryAction() {
        kotlin.reflect.KProperty[] kPropertyArr = MarketProdInfoActivity.bindingProperties;
        MarketProdInfoActivity marketProdInfoActivity = this.activity;
        NorsaTixTabLayout norsaTixTabLayout = marketProdInfoActivity.getBinding().tabLayout;
        // Selecting the first tab is skipped when the tab layout has no tabs.
        TabLayout.Tab firstTab = norsaTixTabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }

        // Runs once the recycler view is about to be drawn
        LockableRecyclerView lockableRecyclerView = marketProdInfoActivity.getBinding().recyclerView;
        // OneShotPreDrawListener removes itself after the first pre-draw, so PostRunnable runs
        // once per call, with the recycler view and the activity.
        androidx.core.view.OneShotPreDrawListener.add(lockableRecyclerView, new PostRunnable(lockableRecyclerView, marketProdInfoActivity));
    }

    @Override
    public void onLineContact() {
        kotlin.reflect.KProperty[] kPropertyArr = MarketProdInfoActivity.bindingProperties;
        MarketProdInfoActivity marketProdInfoActivity = this.activity;
        ProductTracker productTracker = marketProdInfoActivity.getAnalyticsTracker();

        AnalyticsTracker analyticsTracker = productTracker.tracker;
        String str = productTracker.productId;
        analyticsTracker.getClass();
        xd.j_2.f("productId", str);
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        if (amplitudeTracker != null) {
            // Only product_id goes to Amplitude, while Firebase gets path and title. Each target
            // is checked before its own send, so a missing Amplitude target also stops the
            // Firebase event.
            Support.sendEvent("product_id", str, amplitudeTracker, "$item/", "Clicked Customer Service Button");
        } else {
            xd.j_2.o("amplitudeTarget");
            throw null;
        }

        String str2 = productTracker.path;
        String str3 = productTracker.title;
        xd.j_2.f("path", str2);
        xd.j_2.f("title", str3);

        if (AnalyticsTracker.firebaseTarget == null) {
            xd.j_2.o("firebaseTarget");
            throw null;
        }
        FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Customer Service Button", BundleFactory.bundleOf("path", str2, "title", str3));
    }
}
