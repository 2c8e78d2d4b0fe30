/*
 * Created by SelectProductAdapter.bindItem for each bound product card: mode 0 is set as the
 * card's add-to-cart button listener and mode 1 as its subscribe button listener. It holds the
 * adapter and the product, so a click reaches the adapter's listeners with the product of the card
 * it was bound to.
 */
package app.groupbuy;

import app.productcard2.LargeProductCard;

// Passes the product to the adapter's add-to-cart listener (mode 0) or subscribe listener (any other mode).
public final class ProductClickAction implements wd.a_2 {
    public final SelectProductAdapter adapter;
    public final LargeProductCard product;

    public ProductClickAction(SelectProductAdapter selectProductAdapter, LargeProductCard largeProductCard, int i) {
        mode = i;
        adapter = selectProductAdapter;
        product = largeProductCard;
    }

    public final int mode;

    @Override
    public final Object a() {
        // Both branches pass the product on unchanged and return kotlin.Unit; only the listener
        // that gets it differs.
        switch(mode) {
            case 0:
                SelectProductAdapter adapter = this.adapter;
                xd.j_2.f("this$0", adapter);
                LargeProductCard product = this.product;
                xd.j_2.f("$product", product);
                adapter.addToCartListener.j(product);
                break;
            default:
                SelectProductAdapter adapter2 = this.adapter;
                xd.j_2.f("this$0", adapter2);
                LargeProductCard product2 = this.product;
                xd.j_2.f("$product", product2);
                adapter2.subscribeListener.j(product2);
        }

        return kotlin.Unit.INSTANCE;
    }
}
