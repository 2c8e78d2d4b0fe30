/*
 * Base class for category grid rows. The view type given to the list adapter is the ordinal of the
 * CategoryGridItemType passed at construction.
 */
package app.blog.click;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class CategoryGridEntity implements MultiItemEntity {
    public final CategoryGridItemType itemType;

    public CategoryGridEntity(CategoryGridItemType type) {
        this.itemType = type;
    }

    @Override
    public final int getItemType() {
        return this.itemType.ordinal();
    }
}
