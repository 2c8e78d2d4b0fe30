/*
 * An immutable group of group-buy items with an id, title and type tag, compared and hashed by all
 * four fields.
 */
package app.groupbuy6;

import java.util.ArrayList;
import java.util.Objects;

import app.bundle.BundleFactory;
import app.error.ErrorHandler;

public final class GroupBuyItemGroup {
   public final String id;
   public final String title;
   public final String type;
   public final ArrayList itemList;

   public GroupBuyItemGroup(String id, String title, String type, ArrayList itemList) {
      this.id = id;
      this.title = title;
      this.type = type;
      this.itemList = itemList;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GroupBuyItemGroup) {
            GroupBuyItemGroup group = (GroupBuyItemGroup)other;
            // id, title and type may be null here, but this group's itemList must not be.
            if (Objects.equals(this.id, group.id) && Objects.equals(this.title, group.title) && Objects.equals(this.type, group.type) && this.itemList.equals(group.itemList)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // hashCode needs a non-null id and itemList. ArrayList's hash depends on element order, so
      // two groups holding the same items in a different order are unequal and usually hash
      // differently.
      return this.itemList.hashCode() + BundleFactory.mixString(BundleFactory.mixString(this.id.hashCode() * 31, 31, this.title), 31, this.type);
   }

   public String toString() {
      StringBuilder builder = ErrorHandler.startBuilder("GroupBuyItemGroup(id=", this.id, ", title=", this.title, ", type=");
      builder.append(this.type);
      builder.append(", itemList=");
      builder.append(this.itemList);
      builder.append(")");
      return builder.toString();
   }
}
