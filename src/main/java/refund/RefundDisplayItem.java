/*
 * Base class for the fill-screen rows; the adapter view type is the ordinal of the row's
 * RefundItemKind.
 */
package refund;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class RefundDisplayItem implements MultiItemEntity {
    public final RefundItemKind type;

    public RefundDisplayItem(RefundItemKind refundItemType) {
        this.type = refundItemType;
    }

    @Override
    public final int getItemType() {
        return this.type.ordinal();
    }
}
