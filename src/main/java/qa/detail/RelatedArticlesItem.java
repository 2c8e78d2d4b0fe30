/*
 * Holds the caller's article list itself under the RELATED_ARTICLES type.
 */
package qa.detail;

import java.util.List;

public final class RelatedArticlesItem extends BaseDiscussItem {
    public final List articles;

    public RelatedArticlesItem(List list) {
        super(DetailItemType.RELATED_ARTICLES);
        this.articles = list;
    }
}
