/*
 * An item with no data of its own, whose type is whatever the caller passes in.
 */
package qa.detail;

public final class ProgressItem extends BaseDiscussItem {
    public ProgressItem(DetailItemType itemType) {
        super(itemType);
    }
}
