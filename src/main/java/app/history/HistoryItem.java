/*
 * Base for browsing-history rows. getItemType returns the ordinal of the HistoryItemType fixed at
 * construction, so reordering that enum changes the view-type numbers.
 */
package app.history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class HistoryItem implements MultiItemEntity {
    public final HistoryItemType type;

    public HistoryItem(HistoryItemType historyItemType) {
        this.type = historyItemType;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.type.ordinal();
    }
}
