package qa.detail;

/**
 * Row whose type is always RELATED_QUESTION: one question related to the one shown, with its
 * counts. hideDivider is set on the first question of the block.
 */
public final class RelatedQuestionItem extends BaseDiscussItem {
    public final int id;
    public final String name;
    public final String description;
    public final String imageUrl;
    public final int likeCount;
    public final int answerCount;
    public final boolean hideDivider;

    public RelatedQuestionItem(int id, String name, String description, String imageUrl, int likeCount,
            int answerCount, boolean hideDivider) {
        super(DetailItemType.RELATED_QUESTION);
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.likeCount = likeCount;
        this.answerCount = answerCount;
        this.hideDivider = hideDivider;
    }
}
