/*
 * Base for every row of the category list; each row's item type is the ordinal of the
 * CategoryEntityType passed to its constructor.
 */
package app.marketcategory;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class MarketCategoryEntity implements MultiItemEntity {

    public final CategoryEntityType type;

    public MarketCategoryEntity(CategoryEntityType type) {
        this.type = type;
    }

    @Override
    public final int getItemType() {
        return type.ordinal();
    }
}
