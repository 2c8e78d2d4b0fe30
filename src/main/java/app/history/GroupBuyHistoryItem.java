/*
 * A GROUP_BUY history row holding a GroupBuyInfo. ShopDiffCallback kind 0 matches it by data.id.
 */
package app.history;

import app.groupbuy6.GroupBuyInfo;

public final class GroupBuyHistoryItem extends HistoryItem {
    public final GroupBuyInfo data;

    public GroupBuyHistoryItem(GroupBuyInfo groupBuyInfo) {
        super(HistoryItemType.GROUP_BUY);
        this.data = groupBuyInfo;
    }
}
