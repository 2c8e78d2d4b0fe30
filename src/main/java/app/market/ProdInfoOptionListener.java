/*
 * Forwards option-sheet callbacks from PaymentCallback to the activity's view model. A selection
 * becomes addToCart with the product, the option and the int passed through unchanged, and a click
 * becomes notifyWhenAvailable with the option alone.
 */
package app.market;

import app.groupbuy5.PaymentCallback;
import app.groupbuy5.PaymentOption;
import app.link.CategoryItem;

import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;

public final class ProdInfoOptionListener implements PaymentCallback {
    public final MarketProdInfoActivity activity;

    public ProdInfoOptionListener(MarketProdInfoActivity marketProdInfoActivity) {
        this.activity = marketProdInfoActivity;
    }

    @Override
    public void onItemSelected(PaymentOption product, CategoryItem productOption, int i) {
        xd.j_2.f("product", product);
        xd.j_2.f("productOption", productOption);
        kotlin.reflect.KProperty[] kPropertyArr = MarketProdInfoActivity.bindingProperties;
        // The view model is fetched through activity.getViewModel() on each call rather than being
        // kept in this listener.
        this.activity.getViewModel().addToCart(product, productOption, i);
    }

    @Override
    public void onItemClicked(PaymentOption product, CategoryItem productOption) {
        xd.j_2.f("product", product);
        xd.j_2.f("productOption", productOption);
        kotlin.reflect.KProperty[] kPropertyArr = MarketProdInfoActivity.bindingProperties;
        this.activity.getViewModel().notifyWhenAvailable(productOption);
    }
}
