/*
 * Base class for the selection-list rows; the adapter view type is the ordinal of the row's
 * RefundItemType.
 */
package refund;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class RefundRowItem implements MultiItemEntity {
    public final RefundItemType type;

    public RefundRowItem(RefundItemType refundItemType) {
        this.type = refundItemType;
    }

    @Override
    public final int getItemType() {
        return this.type.ordinal();
    }
}
