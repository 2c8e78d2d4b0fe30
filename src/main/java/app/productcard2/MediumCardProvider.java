package app.productcard2;

import tw.com.norsatix.norsatix.view.productcard.MediumProductCardView;

/**
 * Uses the same index scheme as the ranking card provider. Index 0, however, returns a
 * ProductCardViewHolder2 built from the view holder's rootView rather than a checked binding, and
 * indexes 4 and up give the subscribe handler.
 */
public final class MediumCardProvider implements wd.a_2 {
    public final int index;
    public final MediumProductCardView view;

    public MediumCardProvider(MediumProductCardView mediumProductCardView, int i) {
        this.index = i;
        this.view = mediumProductCardView;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                int i = MediumProductCardView.DEFAULT_INT;
                return new ProductCardViewHolder2(this.view.getViewHolder().rootView);
            case 1:
                return MediumProductCardView.createPriceInfoHandler(this.view);
            case 2:
                return MediumProductCardView.createAddToCartHandler(this.view);
            case 3:
                return MediumProductCardView.createSubscribeViewHolder(this.view);
            default:
                return MediumProductCardView.createSubscribeHandler(this.view);
        }
    }
}
