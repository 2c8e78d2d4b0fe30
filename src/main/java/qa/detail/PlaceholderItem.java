/*
 * An item with no data of its own, whose type is whatever the caller passes in.
 */
package qa.detail;

public final class PlaceholderItem extends BaseDiscussItem {
    public PlaceholderItem(DetailItemType itemType) {
        super(itemType);
    }
}
