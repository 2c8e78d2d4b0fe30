/*
 * Builds, on demand, one of two helpers for an EssayProductCardView, chosen by the viewType fixed
 * at construction.
 */
package app.productcard2;

import tw.com.norsatix.norsatix.view.productcard.EssayProductCardView;

public final class EssayProductCardViewHolderFactory implements wd.a_2 {
    public final int viewType;
    public final EssayProductCardView view;

    public EssayProductCardViewHolderFactory(EssayProductCardView view, int viewType) {
        this.viewType = viewType;
        this.view = view;
    }

    @Override
    public final Object a() {
        EssayProductCardView essayProductCardView = this.view;
        // viewType 0 builds a status holder on the card's root view and makes its essay text bold
        // (style 1 is Typeface.BOLD). Any other value returns the card's price-info handler.
        switch (this.viewType) {
            case 0:
                ProductCardStatusHolder productCardStatusHolder = new ProductCardStatusHolder(essayProductCardView.getViewHolder().rootView);
                productCardStatusHolder.essayText.setTypeface(null, 1);
                return productCardStatusHolder;
            default:
                return EssayProductCardView.createProductCardPriceInfoHandler(essayProductCardView);
        }
    }
}
