/*
 * Base of the refund list items; each one carries a RefundSectionType fixed at construction.
 */
package refund;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class RefundListItem implements MultiItemEntity {

    public final RefundSectionType type;

    public RefundListItem(RefundSectionType refundSectionType) {
        this.type = refundSectionType;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        // The ordinal becomes the adapter's item type, so reordering RefundSectionType constants
        // changes every item's view type.
        return this.type.ordinal();
    }
}
