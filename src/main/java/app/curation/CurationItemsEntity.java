/*
 * Curation item for the CURATION_ITEMS section: a page of entities plus a hasMore flag that says
 * whether more entities follow.
 */
package app.curation;

import java.util.List;

public final class CurationItemsEntity extends CurationItem {

   public final List entities;
   public final boolean hasMore;

   public CurationItemsEntity(List entityList, boolean hasMore) {
      super(MarketSectionType.CURATION_ITEMS);
      xd.j_2.f("entityList", entityList);
      this.entities = entityList;
      this.hasMore = hasMore;
   }
}
