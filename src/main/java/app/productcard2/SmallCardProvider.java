/*
 * a() returns a SmallCardViewHolder over the view holder's rootView for index 0, and for every
 * other index, negatives included, the handler from SmallProductCardView.createPriceInfoHandler.
 */
package app.productcard2;

import tw.com.norsatix.norsatix.view.productcard.SmallProductCardView;

public final class SmallCardProvider implements wd.a_2 {
    public final int index;
    public final SmallProductCardView view;

    public SmallCardProvider(SmallProductCardView smallProductCardView, int i) {
        this.index = i;
        this.view = smallProductCardView;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                int i = SmallProductCardView.defaultValue;
                return new SmallCardViewHolder(this.view.getViewHolder().rootView);
            default:
                return SmallProductCardView.createPriceInfoHandler(this.view);
        }
    }
}
