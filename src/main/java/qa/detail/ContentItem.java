/*
 * Wraps one QuestionSummaryData as an item fixed to the CONTENT type.
 */
package qa.detail;

public final class ContentItem extends BaseDiscussItem {
    public final QuestionSummaryData content;

    public ContentItem(QuestionSummaryData questionSummaryData) {
        super(DetailItemType.CONTENT);
        this.content = questionSummaryData;
    }
}
