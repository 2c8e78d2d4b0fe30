/*
 * a() returns an object for a LargeProductCardView chosen by the index fixed in the constructor: 0
 * builds a LargeCardViewHolder over the view holder's rootView, 1 to 4 call the view's static
 * factories, and any other index clicks the card.
 */
package app.productcard2;

import tw.com.norsatix.norsatix.view.productcard.LargeProductCardView;

public final class LargeCardProvider implements wd.a_2 {
    public final int index;
    public final LargeProductCardView view;

    public LargeCardProvider(LargeProductCardView largeProductCardView, int i) {
        this.index = i;
        this.view = largeProductCardView;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                int i = LargeProductCardView.DEFAULT_INT;
                LargeCardViewHolder largeCardViewHolder = new LargeCardViewHolder(this.view.getViewHolder().rootView);
                // Each index-0 call installs a fresh listener on the product image: a provider
                // with index 5, which reaches the default branch.
                this.view.getProductImage().setImageItemClickListener(new LargeCardProvider(this.view, 5));
                return largeCardViewHolder;
            case 1:
                return LargeProductCardView.createPriceInfoHandler(this.view);
            case 2:
                return LargeProductCardView.createAddToCartHandler(this.view);
            case 3:
                return LargeProductCardView.createSubscribeViewHolder(this.view);
            case 4:
                return LargeProductCardView.createSubscribeHandler(this.view);
            default:
                // Image item clicks are forwarded as a click on the whole card.
                int i2 = LargeProductCardView.DEFAULT_INT;
                xd.j_2.f("this$0", this.view);
                this.view.callOnClick();
                return kotlin.Unit.INSTANCE;
        }
    }
}
