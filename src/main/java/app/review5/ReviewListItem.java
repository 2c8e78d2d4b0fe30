/*
 * Base of review list rows. getItemType returns the row type's ordinal, so HEADER is 0 and ITEM is
 * 1 for the multi-type adapter.
 */
package app.review5;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ReviewListItem implements MultiItemEntity {
    public final ReviewRowType type;

    public ReviewListItem(ReviewRowType reviewRowType) {
        this.type = reviewRowType;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.type.ordinal();
    }
}
