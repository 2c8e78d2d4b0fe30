/*
 * Decides, for the adapter's diff, whether two rows are the same item and whether their contents
 * match, with kind choosing the row family. Kind 0 works on HistoryItem rows, and any other kind
 * works on ShopListItem rows. The constructor's list goes to BaseQuickDiffCallback as the new
 * list. The caller sets the old list before the diff is applied, as HistoryObserver does.
 */
package app.history;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.kotlin.j_2;

public final class ShopDiffCallback extends BaseQuickDiffCallback {
    public final int kind;

    public ShopDiffCallback(int i, List list) {
        super(list);
        this.kind = i;
    }

    @Override // com.chad.library.adapter.base.diff.BaseQuickDiffCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    HistoryItem historyItem = (HistoryItem) obj;
                    HistoryItem historyItem2 = (HistoryItem) obj2;
                    j_2.f("oldItem", historyItem);
                    j_2.f("newItem", historyItem2);
                    break;
                }
            default:
                {
                    // Any row that is not a ProductEntry is read as a GroupBuyEntry below, so
                    // another ShopListItem subtype fails that cast with ClassCastException.
                    ShopListItem shopListItem = (ShopListItem) obj;
                    ShopListItem shopListItem2 = (ShopListItem) obj2;
                    j_2.f("oldItem", shopListItem);
                    j_2.f("newItem", shopListItem2);
                    // A followed card is rebound when any of its shown data changed.
                    Object card = shopListItem instanceof ProductEntry ? ((ProductEntry) shopListItem).product : ((GroupBuyEntry) shopListItem).data;
                    Object card2 = shopListItem2 instanceof ProductEntry ? ((ProductEntry) shopListItem2).product : ((GroupBuyEntry) shopListItem2).data;
                    // DiffUtil asks this only for pairs that areItemsTheSame accepted, and those
                    // share a ProductKind, so both cards here are of the same kind.
                    return card.equals(card2);
                }
        }
        // History items always count as equal. One whose type and id match is therefore never
        // rebound by the diff, even when its data changed.
        return true;
    }

    @Override // com.chad.library.adapter.base.diff.BaseQuickDiffCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    HistoryItem historyItem = (HistoryItem) obj;
                    HistoryItem historyItem2 = (HistoryItem) obj2;
                    j_2.f("oldItem", historyItem);
                    j_2.f("newItem", historyItem2);
                    // Rows of different types never match, even with equal ids. A product and a
                    // group buy that share an id string stay separate rows.
                    if (historyItem.type != historyItem2.type) {
                        return false;
                    }
                    // Same-typed pairs then compare productId for products and data.id for group
                    // buys through j_2.a. A pair that fits neither check returns false.
                    if ((historyItem instanceof ProductHistoryItem) && (historyItem2 instanceof ProductHistoryItem)) {
                        return j_2.a(((ProductHistoryItem) historyItem).data.productId, ((ProductHistoryItem) historyItem2).data.productId);
                    }
                    if (historyItem instanceof GroupBuyHistoryItem) {
                        GroupBuyHistoryItem groupBuyHistoryItem = historyItem2 instanceof GroupBuyHistoryItem ? (GroupBuyHistoryItem) historyItem2 : null;
                        if (groupBuyHistoryItem != null) {
                            return j_2.a(((GroupBuyHistoryItem) historyItem).data.id, groupBuyHistoryItem.data.id);
                        }
                    }
                    return false;
                }
            default:
                {
                    ShopListItem shopListItem = (ShopListItem) obj;
                    ShopListItem shopListItem2 = (ShopListItem) obj2;
                    j_2.f("oldItem", shopListItem);
                    j_2.f("newItem", shopListItem2);
                    String productId;
                    // Both sides read their id the same way, productId for ProductEntry and
                    // data.id for GroupBuyEntry. Any other subtype throws
                    // NoWhenBranchMatchedException before the comparison.
                    if (shopListItem instanceof ProductEntry) {
                        productId = ((ProductEntry) shopListItem).product.productId;
                    } else {
                        if (!(shopListItem instanceof GroupBuyEntry)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        productId = ((GroupBuyEntry) shopListItem).data.id;
                    }
                    String str;
                    if (shopListItem2 instanceof ProductEntry) {
                        str = ((ProductEntry) shopListItem2).product.productId;
                    } else {
                        if (!(shopListItem2 instanceof GroupBuyEntry)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        str = ((GroupBuyEntry) shopListItem2).data.id;
                    }
                    // The type check comes first. For example, a PRODUCT entry and a GROUP_BUY
                    // entry that both have id "12" are different items without the ids being
                    // compared.
                    return shopListItem.type == shopListItem2.type && j_2.a(productId, str);
                }
        }
    }
}
