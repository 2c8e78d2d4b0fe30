/*
 * Article data that carries only an id, which goes straight to the base class.
 */
package app.article;

import tw.com.norsatix.norsatix.data.blog.BaseArticleData;

public final class ArticleRecord extends BaseArticleData {
    public ArticleRecord(String articleId) {
        super(articleId);
    }
}
