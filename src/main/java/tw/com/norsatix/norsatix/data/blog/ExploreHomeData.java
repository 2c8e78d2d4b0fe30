/*
 * Immutable root of the explore home payload: an event section, a list of topics, a list of choice
 * tags and a latest-articles section, bound to the snake_case keys named in the Json annotations.
 * ExploreHomeDataJsonAdapter parses each part with its own delegate adapter and then creates the
 * object through this constructor. equals, hashCode, copy and toString cover all four fields.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import codegen.BundleFactory;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ExploreHomeData {
    public final ExploreEventSection eventSection;
    public final List topics;
    public final List choiceTags;
    public final ExploreSection latestArticleSection;

    /**
     * Field names differ from the JSON keys: eventSection comes from "event_section", choiceTags
     * from "choice_tags" and latestArticleSection from "latest_article_section". Both lists are
     * stored as passed, without copying.
     */
    public ExploreHomeData(@Json(name = "event_section") ExploreEventSection eventSection, @Json(name = "topics") List<ExploreTopic> topics, @Json(name = "choice_tags") List<ExploreChoiceTag> choiceTags, @Json(name = "latest_article_section") ExploreSection latestArticleSection) {
        Intrinsics.checkNotNullParameter("eventSection", eventSection);
        Intrinsics.checkNotNullParameter("topics", topics);
        Intrinsics.checkNotNullParameter("choiceTags", choiceTags);
        Intrinsics.checkNotNullParameter("latestArticleSection", latestArticleSection);
        this.eventSection = eventSection;
        this.topics = topics;
        this.choiceTags = choiceTags;
        this.latestArticleSection = latestArticleSection;
    }

    /**
     * Every field must be supplied, so to change one field, pass the other three from this
     * instance.
     */
    public final ExploreHomeData copy(@Json(name = "event_section") ExploreEventSection eventSection, @Json(name = "topics") List<ExploreTopic> topics, @Json(name = "choice_tags") List<ExploreChoiceTag> choiceTags, @Json(name = "latest_article_section") ExploreSection latestArticleSection) {
        Intrinsics.checkNotNullParameter("eventSection", eventSection);
        Intrinsics.checkNotNullParameter("topics", topics);
        Intrinsics.checkNotNullParameter("choiceTags", choiceTags);
        Intrinsics.checkNotNullParameter("latestArticleSection", latestArticleSection);
        return new ExploreHomeData(eventSection, topics, choiceTags, latestArticleSection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreHomeData)) {
            return false;
        }
        // Fields are compared in declaration order, with false returned at the first mismatch.
        // eventSection and latestArticleSection use the value-based equals of their own classes,
        // so two payloads parsed separately from the same content compare equal.
        ExploreHomeData exploreHomeData = (ExploreHomeData) obj;
        if (!Intrinsics.areEqual(this.eventSection, exploreHomeData.eventSection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topics, exploreHomeData.topics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.choiceTags, exploreHomeData.choiceTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestArticleSection, exploreHomeData.latestArticleSection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // eventSection's hash times 31 seeds the value, combineListHash folds in topics and then
        // choiceTags, and latestArticleSection's hash is added last. This matches the four fields
        // equals compares.
        int h = BundleFactory.combineListHash(BundleFactory.combineListHash(this.eventSection.hashCode() * 31, 31, this.topics), 31, this.choiceTags);
        return this.latestArticleSection.hashCode() + h;
    }

    @Override
    public final String toString() {
        // The two section objects print through their own toString, and the lists print their
        // elements, so a logged payload shows the nested content.
        return "ExploreHomeData(eventSection=" + this.eventSection + ", topics=" + this.topics + ", choiceTags=" + this.choiceTags + ", latestArticleSection=" + this.latestArticleSection + ")";
    }
}
