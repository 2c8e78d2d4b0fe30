/*
 * An item with no data, fixed to the NO_ANSWER type.
 */
package qa.detail;

public final class NoAnswerItem extends BaseDiscussItem {
    public NoAnswerItem() {
        super(DetailItemType.NO_ANSWER);
    }
}
