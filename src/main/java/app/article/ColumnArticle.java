/*
 * Wraps a column post as article data, and the base class always receives the fixed id "web"
 * whatever post is passed in.
 */
package app.article;

import tw.com.norsatix.norsatix.data.blog.BaseArticleData;
import tw.com.norsatix.norsatix.data.post.ColumnPost;

import app.kotlin.j_2;

public final class ColumnArticle extends BaseArticleData {
    public final ColumnPost columnPost;

    public ColumnArticle(ColumnPost columnPost) {
        super("web");
        j_2.f("article", columnPost);
        this.columnPost = columnPost;
    }
}
