/*
 * Holds a tag with a title, a description, a url and its list of ExplorePost articles, all of them
 * required. It acts as a value type: copy builds a new instance from its arguments, and equals
 * compares the four fields one by one. hashCode mixes the same four fields, and toString prints
 * them in declaration order.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import java.util.List;

import mh.ErrorHandler;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ExploreChoiceTag {
    public final String title;
    public final String description;
    public final String url;
    /**
     * A raw List at the field, though the constructor and copy accept only List<ExplorePost>.
     */
    public final List articles;

    public ExploreChoiceTag(@Json(name = "title") String title, @Json(name = "description") String description,
            @Json(name = "url") String url, @Json(name = "articles") List<ExplorePost> articles) {
        j_2.f("title", title);
        j_2.f("description", description);
        j_2.f("url", url);
        j_2.f("articles", articles);
        this.title = title;
        this.description = description;
        this.url = url;
        this.articles = articles;
    }

    /**
     * Nothing is taken from this instance, so the caller passes all four values even to change one
     * of them.
     */
    public final ExploreChoiceTag copy(@Json(name = "title") String title, @Json(name = "description") String description,
            @Json(name = "url") String url, @Json(name = "articles") List<ExplorePost> articles) {
        j_2.f("title", title);
        j_2.f("description", description);
        j_2.f("url", url);
        j_2.f("articles", articles);
        return new ExploreChoiceTag(title, description, url, articles);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExploreChoiceTag)) {
            return false;
        }
        ExploreChoiceTag tag = (ExploreChoiceTag) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!j_2.a(title, tag.title)) {
            return false;
        }
        if (!j_2.a(description, tag.description)) {
            return false;
        }
        if (!j_2.a(url, tag.url)) {
            return false;
        }
        if (!j_2.a(articles, tag.articles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash times 31, then folds in description and then url through
        // BundleFactory.hashStep, each step given 31. The articles hash is added last.
        int partial = BundleFactory.hashStep(BundleFactory.hashStep(title.hashCode() * 31, 31, description), 31, url);
        return articles.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // builderOf starts the text with the title and description pieces; url, articles and the
        // closing parenthesis are appended after them.
        return ErrorHandler.builderOf("ExploreChoiceTag(title=", title, ", description=", description, ", url=")
                .append(url).append(", articles=").append(articles).append(")").toString();
    }
}
