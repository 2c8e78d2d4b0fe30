/*
 * Function1 callback bound to a product-info activity and a type fixed at construction. It turns
 * one-shot values into a snackbar or a group-buy action sheet. Each call consumes the wrapper with
 * take() before acting, so a given value is acted on at most once.
 */
package app.market;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.groupbuy5.GroupBuyActionSheet;
import app.queue.OneShotValue;
import app.util2.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import product.Product;

import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;

/**
 * Type 0 expects a OneShotValue holding a String and shows it as a text snackbar. Any other type
 * expects one holding a Product and opens a GroupBuyActionSheet with onAddToCartClick. A null
 * wrapper or a null taken value does nothing.
 */
public final class ProdInfoDialogActions implements Function1 {
    public final int type;
    public final MarketProdInfoActivity unaryPlus;

    public ProdInfoDialogActions(MarketProdInfoActivity marketProdInfoActivity, int i) {
        this.type = i;
        this.unaryPlus = marketProdInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MarketProdInfoActivity marketProdInfoActivity = this.unaryPlus;
        switch (i) {
            case 0:
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object take = oneShotValue.take();
                    if (take != null) {
                        // The cast throws ClassCastException if a type-0 instance receives
                        // anything other than a String.
                        String successString = (String) take;
                        ConstraintLayout root = marketProdInfoActivity.getBinding().rootLayout;
                        ViewUtils.showSnackbarWithAction(root, successString, null);
                    }
                }
                return unit;
            default:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null) {
                    Object take2 = oneShotValue2.take();
                    if (take2 != null) {
                        Product product = (Product) take2;
                        // The sheet receives the activity's onAddToCartClick, so an add-to-cart
                        // action from the sheet goes through the activity's handler. The sheet is
                        // shown directly with show().
                        new GroupBuyActionSheet(marketProdInfoActivity, product, marketProdInfoActivity.onAddToCartClick).show();
                    }
                }
                return unit;
        }
    }
}
