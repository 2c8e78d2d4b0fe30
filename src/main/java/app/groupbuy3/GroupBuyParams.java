/*
 * Immutable pair of a required group-buy id and a GroupBuyType; both fields drive equality,
 * hashing and the text form.
 */
package app.groupbuy3;

import app.kotlin.NullChecks;

public final class GroupBuyParams {
   public final String groupBuyId;
   public final GroupBuyType type;

   public GroupBuyParams(String groupBuyId, GroupBuyType type) {
      NullChecks.requireNotNullParam("groupBuyId", groupBuyId);
      NullChecks.requireNotNullParam("type", type);
      this.groupBuyId = groupBuyId;
      this.type = type;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupBuyParams)) {
         return false;
      } else {
         GroupBuyParams that = (GroupBuyParams)other;
         // Enum constants are single instances, so == on type is a full value comparison.
         return NullChecks.areEqual(this.groupBuyId, that.groupBuyId) && this.type == that.type;
      }
   }

   public int hashCode() {
      // Both fields passed the constructor's null checks, so neither needs a null guard here.
      return this.groupBuyId.hashCode() * 31 + this.type.hashCode();
   }

   public String toString() {
      return "Params(groupBuyId=" + this.groupBuyId + ", type=" + this.type + ")";
   }
}
