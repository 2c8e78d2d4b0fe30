/*
 * Pairs a ProductCardBinder with a PaymentOption. On construction it passes a SuspendBlock
 * wrapping this loader to ie.b0_2.q with the given scope.
 */
package app.productcard2;

import app.callback.SuspendBlock;
import app.groupbuy5.PaymentOption;

public final class ProductCardLoader {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public PaymentOption product;
    public final ProductCardBinder viewHolder;

    public ProductCardLoader(kotlinx.coroutines.CoroutineScope coroutineScope, ProductCardBinder viewHolder) {
        xd.j_2.f("coroutineScope", coroutineScope);
        xd.j_2.f("viewHolder", viewHolder);
        this.viewHolder = viewHolder;
        ie.b0_2.q(coroutineScope, null, null, new SuspendBlock(this, null, 29), 3);
    }
}
