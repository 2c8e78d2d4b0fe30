/*
 * Wraps one AnswerItemData as an item fixed to the ANSWER type.
 */
package qa.detail;

public final class AnswerItem extends BaseDiscussItem {
    public final AnswerItemData answer;

    public AnswerItem(AnswerItemData answerItemData) {
        super(DetailItemType.ANSWER);
        this.answer = answerItemData;
    }
}
