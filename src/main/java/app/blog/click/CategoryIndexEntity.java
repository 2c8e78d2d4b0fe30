/*
 * Base class for category index rows. Each row reports the ordinal of its CategoryItemType as its
 * view type, so the type is fixed at construction.
 */
package app.blog.click;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class CategoryIndexEntity implements MultiItemEntity {
    public final CategoryItemType itemType;

    public CategoryIndexEntity(CategoryItemType type) {
        this.itemType = type;
    }

    @Override
    public final int getItemType() {
        return this.itemType.ordinal();
    }
}
