/*
 * Product-info entry tagged with the PROMOTION section that keeps the promotion list it is given.
 */
package app.market;

import java.util.ArrayList;

public final class PromotionState extends ProdInfoItem {
    public final ArrayList promotions;

    public PromotionState(ArrayList promotions) {
        super(ProdSection.PROMOTION);
        this.promotions = promotions;
    }
}
