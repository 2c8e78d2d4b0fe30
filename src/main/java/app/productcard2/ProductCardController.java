package app.productcard2;

import android.view.View;

import app.callback.SwitchClickListener2;
import app.groupbuy5.PaymentCallback;
import app.groupbuy5.PaymentOption;

// Binds the card's action button to the current product.
public final class ProductCardController {
    public final CardActionTarget view;
    public wd.a_2 imageSource;
    public PaymentCallback statusProvider;
    public PaymentOption product;
    public CardEventListener listener;

    public ProductCardController(kotlinx.coroutines.CoroutineScope coroutineScope, CardActionTarget view) {
        xd.j_2.f("coroutineScope", coroutineScope);
        this.view = view;
        // Two LifecycleController instances, kinds 0 and 1, are tied to this controller and the
        // given scope.
        ie.b0_2.q(coroutineScope, null, null, new LifecycleController(this, null, 0), 3);
        ie.b0_2.q(coroutineScope, null, null, new LifecycleController(this, null, 1), 3);
    }

    // Updates the button state and its click listener for the current product, if there is one.
    public final void bindClickListener() {
        // The field is read once so the null check and every use see the same product.
        PaymentOption product = this.product;
        if (product == null) return;
        boolean isSubscribed = android.support.v4.media.session.ProductHelpers.isSoldOut(product);
        view.setSubscribed(isSubscribed);
        View btn = view.getActionButton();
        // The listener captures this product and button. After the product changes,
        // bindClickListener must run again.
        btn.setOnClickListener(new SwitchClickListener2(this, product, btn, 11));
    }
}
