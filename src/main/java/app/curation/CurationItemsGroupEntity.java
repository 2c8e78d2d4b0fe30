/*
 * Curation item of type CURATION_ITEMS_GROUP that pairs a group name with its item count; the
 * constructor takes the count before the name.
 */
package app.curation;

public final class CurationItemsGroupEntity extends CurationItem {

   public final String groupName;

   public final int itemCount;

   public CurationItemsGroupEntity(int itemCount, String groupName) {
      super(MarketSectionType.CURATION_ITEMS_GROUP);
      this.groupName = groupName;
      this.itemCount = itemCount;
   }
}
