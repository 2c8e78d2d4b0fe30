/*
 * Curation item for the PROMOTION_BANNER section that holds a list of promotions.
 */
package app.curation;

import java.util.List;

public final class PromotionBannerEntity extends CurationItem {

   public final List promotions;

   public PromotionBannerEntity(List promotions) {
      super(MarketSectionType.PROMOTION_BANNER);
      this.promotions = promotions;
   }
}
