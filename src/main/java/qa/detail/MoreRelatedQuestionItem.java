/*
 * Holds one NamedLink as an item fixed to the MORE_RELATED_QUESTION type.
 */
package qa.detail;

import tw.com.norsatix.norsatix.data.linkinfo.NamedLink;

public final class MoreRelatedQuestionItem extends BaseDiscussItem {
    public final NamedLink link;

    public MoreRelatedQuestionItem(NamedLink namedLink) {
        super(DetailItemType.MORE_RELATED_QUESTION);
        this.link = namedLink;
    }
}
