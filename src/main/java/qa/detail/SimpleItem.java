/*
 * An item with no data of its own, whose type is whatever the caller passes in.
 */
package qa.detail;

public final class SimpleItem extends BaseDiscussItem {
    public SimpleItem(DetailItemType itemType) {
        super(itemType);
    }
}
