/*
 * Handles two kinds of result for a ProductDetailViewModel. Kind 0 takes an add-to-cart result,
 * logs an "Added To Cart" event through FirebaseTracker with the page path, the title and product
 * promotion details, and then posts the result's message to the view model's loadingState holder.
 * Any other kind takes a list of BrowsingHistory entries and replaces the view model's
 * pendingHistory with their ids.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.i0_2;

import analytics.FirebaseTracker;

import analytics2.AnalyticsTracker;

import app.queue.OneShotValue;

import app.market.ProductTracker;

import cart.AddShoppingCartResultInfo;

import compat.BundleFactory;

import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import tw.com.norsatix.norsatix.data.market.MarketProdInfo;
import tw.com.norsatix.norsatix.data.market.ProdDetail;
import tw.com.norsatix.norsatix.data.market.ProdPrimaryPromotion;

import wd.l;

import app.kotlin.j_2;

public final class ProductUpdateHandler implements l {
    public final int kind;
    public final ProductDetailViewModel viewModel;

    public ProductUpdateHandler(ProductDetailViewModel productDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                AddShoppingCartResultInfo addShoppingCartResultInfo = (AddShoppingCartResultInfo) obj;
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                ProductTracker productTracker = productDetailViewModel.trackingHandler;
                String path = productDetailViewModel.path;
                String title = productTracker.title;
                // This branch reads productInfo.detail, so the view model's product info has to be
                // set before an add-to-cart result arrives.
                MarketProdInfo marketProdInfo = productDetailViewModel.productInfo;
                j_2.c(marketProdInfo);
                productTracker.getClass();
                j_2.f("path", path);
                j_2.f("title", title);
                AnalyticsTracker analyticsTracker = productTracker.tracker;
                ProdDetail prodDetail = marketProdInfo.detail;
                ProdPrimaryPromotion prodPrimaryPromotion = prodDetail.primaryPromotion;
                // Null when there is no primary promotion or when its title is null. It is later
                // stored as the string "null".
                String promotionTitle = prodPrimaryPromotion != null ? prodPrimaryPromotion.title : null;
                boolean hasSaleTag = ProductTracker.hasSaleTag(prodDetail.badges);
                String priceAdditionalText = prodDetail.priceAdditionalText;
                boolean priceInfoFlag = android.support.v4.media.session.ProductHelpers.hasDiscountPrice(prodDetail.priceInfo);
                analyticsTracker.getClass();
                // With no firebaseTarget the branch calls j_2.o and then throws. No event is
                // logged and no loading message is posted.
                if (AnalyticsTracker.firebaseTarget == null) {
                    j_2.o("firebaseTarget");
                    throw null;
                }
                Bundle bundle = BundleFactory.bundleOf("path", path, "title", title);
                // Null texts are written as the literal "null", so all four config keys are always
                // present in the bundle.
                bundle.putString("config_property_1", promotionTitle == null ? "null" : promotionTitle);
                bundle.putBoolean("config_property_2", hasSaleTag);
                bundle.putString("config_property_3", priceAdditionalText == null ? "null" : priceAdditionalText);
                bundle.putBoolean("config_property_4", priceInfoFlag);
                // The message is posted only after the event is logged, so a failure while logging
                // leaves loadingState untouched.
                FirebaseTracker.selectContentWithPage("$ec_product/", "Added To Cart", bundle);
                ((i0_2) productDetailViewModel.loadingState.getValue()).k(new OneShotValue(addShoppingCartResultInfo.message));
                break;
            default:
                // obj must be a List of BrowsingHistory. For three entries, the new list holds
                // their three ids in the same order.
                Iterable iterable = (List) obj;
                ArrayList list = new ArrayList<>(kd.l.r(iterable, 10));
                for (BrowsingHistory item : (Iterable<BrowsingHistory>) iterable) {
                    list.add(item.getId());
                }
                // Replaces any earlier pendingHistory rather than merging with it.
                this.viewModel.pendingHistory = list;
                break;
        }
        return Unit.INSTANCE;
    }
}
