/*
 * Immutable value holding a group-buy id, an optional item-group list and an end time; equality,
 * hashing and text form are all built from these three fields.
 */
package app.groupbuy3;

import java.util.List;

import app.kotlin.NullChecks;

import text.HashUtils;

public final class GroupBuyListParams {
   public final long endTime;
   public final String groupBuyId;
   public final List itemGroupList;

   /**
    * groupBuyId goes through the null check but itemGroupList does not, so the list may be null.
    * endTime is a primitive and is always present.
    */
   public GroupBuyListParams(String groupBuyId, List itemGroupList, long endTime) {
      NullChecks.requireNotNullParam("groupBuyId", groupBuyId);
      this.groupBuyId = groupBuyId;
      this.itemGroupList = itemGroupList;
      this.endTime = endTime;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupBuyListParams)) {
         return false;
      } else {
         GroupBuyListParams that = (GroupBuyListParams)other;
         if (!NullChecks.areEqual(this.groupBuyId, that.groupBuyId)) {
            return false;
         } else if (!NullChecks.areEqual(this.itemGroupList, that.itemGroupList)) {
            return false;
         } else {
            return this.endTime == that.endTime;
         }
      }
   }

   /**
    * Folds the three fields with multiplier 31, and a null list counts as 0. For id "a" (hash 97),
    * a null list and endTime 5 this gives (97*31 + 0)*31 + 5 = 93222.
    */
   public int hashCode() {
      int idHash = this.groupBuyId.hashCode();
      int listHash = 0;
      int partial = idHash * 31;
      List list = this.itemGroupList;
      if (list != null) {
         listHash = list.hashCode();
      }

      return (partial + listHash) * 31 + Long.hashCode(this.endTime);
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder("Params(groupBuyId=")).append(this.groupBuyId).append(", itemGroupList=").append(this.itemGroupList);
      builder.append(", endTime=");
      return HashUtils.appendLast(builder, this.endTime, ")");
   }
}
