/*
 * Click handler for the product detail view, with behaviour chosen by kind. Kind 0 scrolls the
 * hosting MarketProdInfoActivity to its pendingScrollPosition. Any other kind takes the view
 * model's pending product, wraps it in a OneShotValue and passes it to k on the couponState value.
 * It then sends a "Clicked Size Section" event through AmplitudeTracker with product attributes,
 * and another through FirebaseTracker with the page path and title. Neither path does anything
 * when the detail view has no click listener.
 */
package app.checkout.paymentshipping;

import android.view.View;

import androidx.lifecycle.i0_2;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.market.ProdInfoButtonListener;
import app.market.ProductTracker;
import product.Product;
import app.queue.OneShotValue;
import app.util.BundleFactory;
import app.viewmodel.ProductDetailViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import tw.com.norsatix.norsatix.ec.market.view.ProdDetailView;

public final class ProdDetailClickListener implements View.OnClickListener {
    public final ProdDetailView detailView;
    public final int kind;

    public ProdDetailClickListener(ProdDetailView prodDetailView, int i) {
        this.kind = i;
        this.detailView = prodDetailView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ProdDetailView prodDetailView = this.detailView;
        switch (i) {
            case 0:
                int i2 = ProdDetailView.STABILITY;
                xd.j_2.f("this$0", prodDetailView);
                ProdInfoButtonListener onClickListener = prodDetailView.getOnClickListener();
                if (onClickListener != null) {
                    MarketProdInfoActivity marketProdInfoActivity = ((ProdInfoButtonListener) onClickListener).activity;
                    // The target is read from pendingScrollPosition at click time, so whatever
                    // value was stored there last is used.
                    MarketProdInfoActivity.scrollToPosition(marketProdInfoActivity, marketProdInfoActivity.pendingScrollPosition);
                }
                break;
            default:
                int i3 = ProdDetailView.STABILITY;
                ProdInfoButtonListener onClickListener2 = prodDetailView.getOnClickListener();
                if (onClickListener2 != null) {
                    MarketProdInfoActivity marketProdInfoActivity2 = ((ProdInfoButtonListener) onClickListener2).activity;
                    kotlin.reflect.KProperty[] kPropertyArr2 = MarketProdInfoActivity.bindingProperties;
                    ProductDetailViewModel viewModel = marketProdInfoActivity2.getViewModel();
                    Product product = viewModel.pendingState;
                    // Without a pending product the click is ignored entirely: no value is passed
                    // on and no events are sent.
                    if (product != null) {
                        ((i0_2) viewModel.couponState.getValue()).k(new OneShotValue(product));
                        ProductTracker productTracker = viewModel.trackingHandler;
                        AnalyticsTracker analyticsTracker = productTracker.tracker;
                        String str2 = productTracker.productId;
                        String str3 = productTracker.salePrice;
                        boolean z = productTracker.isFreeShipping;
                        ArrayList arrayList = productTracker.categoryPaths;
                        String str4 = productTracker.brandPath;
                        analyticsTracker.getClass();
                        xd.j_2.f("productId", str2);
                        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                        // If AnalyticsTracker.amplitudeTarget is unset, this branch ends in throw
                        // null after the coupon value has already been handed off. In that case
                        // neither analytics event is sent.
                        if (amplitudeTracker == null) {
                            xd.j_2.o("amplitudeTarget");
                            throw null;
                        }
                        // LinkedHashMap keeps insertion order. product_id and is_free_shipping are
                        // always put, while sale_price, category_paths and brand_path are added
                        // only when non-null.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put("product_id", str2);
                        if (str3 != null) {
                            linkedHashMap.put("sale_price", str3);
                        }
                        linkedHashMap.put("is_free_shipping", Boolean.valueOf(z));
                        if (arrayList != null) {
                            linkedHashMap.put("category_paths", arrayList);
                        }
                        if (str4 != null) {
                            linkedHashMap.put("brand_path", str4);
                        }
                        amplitudeTracker.trackPageEvent("$item/", "Clicked Size Section", linkedHashMap);
                        String str6 = productTracker.path;
                        String str7 = productTracker.title;
                        xd.j_2.f("path", str6);
                        xd.j_2.f("title", str7);
                        // Same guard for the Firebase target. When it is missing, the click aborts
                        // after the Amplitude event has already been sent.
                        if (AnalyticsTracker.firebaseTarget == null) {
                            xd.j_2.o("firebaseTarget");
                            throw null;
                        }
                        FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked Size Section", BundleFactory.bundleOf("path", str6, "title", str7));
                    }
                }
                break;
        }
    }
}
