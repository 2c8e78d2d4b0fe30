/*
 * An item with no data of its own, whose type is whatever the caller passes in.
 */
package qa.detail;

public final class GenericItem extends BaseDiscussItem {
    public GenericItem(DetailItemType itemType) {
        super(itemType);
    }
}
