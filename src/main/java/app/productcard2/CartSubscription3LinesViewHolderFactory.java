/*
 * Builds, on demand, one of four helper objects for a CartSubscription3LinesHeightProductCardView;
 * viewType, fixed at construction, decides which one a() returns.
 */
package app.productcard2;

import android.widget.TextView;

import tw.com.norsatix.norsatix.view.productcard.CartSubscription3LinesHeightProductCardView;

public final class CartSubscription3LinesViewHolderFactory implements wd.a_2 {
    public final int viewType;
    public final CartSubscription3LinesHeightProductCardView view;

    public CartSubscription3LinesViewHolderFactory(CartSubscription3LinesHeightProductCardView view, int viewType) {
        this.viewType = viewType;
        this.view = view;
    }

    @Override
    public final Object a() {
        CartSubscription3LinesHeightProductCardView cardView = this.view;
        // viewType 0 builds a detail holder on the card's root view. Types 1 and 2 use the card's
        // add-to-cart and subscribe-holder factories, and any other value falls through to the
        // subscribe handler.
        switch (this.viewType) {
            case 0:
                ProductCardDetailViewHolder productCardDetailViewHolder = new ProductCardDetailViewHolder(cardView.getViewHolder().rootView);
                TextView textView = productCardDetailViewHolder.originPriceText;
                // Paint flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the original price is struck
                // through. setFlags replaces every flag, which is why anti-aliasing is switched
                // back on next.
                textView.getPaint().setFlags(16);
                textView.getPaint().setAntiAlias(true);
                return productCardDetailViewHolder;
            case 1:
                return CartSubscription3LinesHeightProductCardView.createProductCardAddToCartHandler(cardView);
            case 2:
                return CartSubscription3LinesHeightProductCardView.createProductCardSubscribeViewHolder(cardView);
            default:
                return CartSubscription3LinesHeightProductCardView.createProductCardSubscribeHandler(cardView);
        }
    }
}
