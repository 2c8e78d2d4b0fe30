/*
 * Base for entries in the detail list. The adapter's item type is the ordinal of the
 * DetailItemType given at construction.
 */
package qa.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseDiscussItem implements MultiItemEntity
{
   public final DetailItemType type;

   public BaseDiscussItem(DetailItemType detailItemType) {
      this.type= detailItemType;
   }

   @Override
   public final int getItemType() {
      return this.type.ordinal();
   }


   }
