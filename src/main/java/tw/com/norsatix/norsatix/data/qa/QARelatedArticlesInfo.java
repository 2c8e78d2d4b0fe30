/*
 * Immutable section of related articles: a title plus an ordered list of QARelatedArticle, with
 * value equality over both fields and copy returning a new instance.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class QARelatedArticlesInfo {

    public final String sectionTitle;

    public final List<QARelatedArticle> articles;

    public QARelatedArticlesInfo(@Json(name = "section_title") String sectionTitle, @Json(name = "articles") List<QARelatedArticle> articles) {
        this.sectionTitle = sectionTitle;
        this.articles = articles;
    }

    public final QARelatedArticlesInfo copy(@Json(name = "section_title") String sectionTitle, @Json(name = "articles") List<QARelatedArticle> articles) {
        return new QARelatedArticlesInfo(sectionTitle, articles);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QARelatedArticlesInfo)) {
            return false;
        }
        QARelatedArticlesInfo qARelatedArticlesInfo = (QARelatedArticlesInfo) other;
        // Objects.equals delegates to List.equals, so two lists match only when they hold equal
        // elements in the same order.
        return Objects.equals(this.sectionTitle, qARelatedArticlesInfo.sectionTitle) && Objects.equals(this.articles, qARelatedArticlesInfo.articles);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null title or list throws here; the adapter never
        // produces either. For a title hash t and a list hash l, the result is 31*t + l.
        return (this.sectionTitle.hashCode() * 31) + this.articles.hashCode();
    }

    @Override
    public final String toString() {
        return "QARelatedArticlesInfo(sectionTitle=" + this.sectionTitle + ", articles=" + this.articles + ")";
    }
}
