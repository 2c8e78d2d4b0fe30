/*
 * Curation list item of the CATALOG section type that carries a catalog list.
 */
package app.curation;

import java.util.ArrayList;

public final class ArrayCurationEntity extends CurationItem {

   public final ArrayList catalog;

   public ArrayCurationEntity(ArrayList catalog) {
      super(MarketSectionType.CATALOG);
      this.catalog = catalog;
   }
}
