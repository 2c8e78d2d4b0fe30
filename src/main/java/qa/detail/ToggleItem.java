/*
 * An item of a caller-chosen type with a mutable checked flag that starts false.
 */
package qa.detail;

public final class ToggleItem extends BaseDiscussItem {
    public boolean checked;

    public ToggleItem(DetailItemType itemType) {
        super(itemType);
    }
}
