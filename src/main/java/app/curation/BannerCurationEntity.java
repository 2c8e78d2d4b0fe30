/*
 * Curation item for the BANNER section, holding the list of cover images given at construction.
 */
package app.curation;

import java.util.List;

public final class BannerCurationEntity extends CurationItem {

   public final List coverImgs;

   public BannerCurationEntity(List coverImgs) {
      super(MarketSectionType.BANNER);
      xd.j_2.f("coverImgs", coverImgs);
      this.coverImgs = coverImgs;
   }
}
