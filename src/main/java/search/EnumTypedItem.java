/*
 * Reports each item's view type as the ordinal of its SearchSectionType, so reordering that enum
 * renumbers the types.
 */
package search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class EnumTypedItem implements MultiItemEntity {
    public final SearchSectionType type;

    public EnumTypedItem(SearchSectionType type) {
        this.type = type;
    }

    @Override
    public final int getItemType() {
        return this.type.ordinal();
    }
}
