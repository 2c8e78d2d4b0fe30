/*
 * Handles each value given to k by re-binding the controller's action button and returning Unit;
 * kind only picks the expected value type.
 */
package app.productcard2;

import app.cart.events.CartChangeEvent;
import subscribe.SubscribeEvent;

public final class RefreshCallback implements le.e_2 {

    public final int kind;
    public final ProductCardController controller;

    public RefreshCallback(ProductCardController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object k(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                // Kind 0 casts to CartChangeEvent, any other kind to SubscribeEvent; a value of
                // another type throws before the rebind.
                CartChangeEvent it0 = (CartChangeEvent) value;
                controller.bindClickListener();
                return kotlin.Unit.INSTANCE;
            default:
                SubscribeEvent it1 = (SubscribeEvent) value;
                controller.bindClickListener();
                return kotlin.Unit.INSTANCE;
        }
    }
}
