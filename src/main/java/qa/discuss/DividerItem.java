/*
 * Separator row whose ItemType is chosen by the caller.
 */
package qa.discuss;

public final class DividerItem extends BaseListItem {
    public DividerItem(ItemType itemType) {
        super(itemType);
    }
}
