/*
 * Moshi adapter that turns the explore home JSON object into ExploreHomeData and back. fromJson
 * sends each recognised key to one of four delegate adapters resolved once in the constructor and
 * keeps each result in a local. It skips unrecognised keys and builds the object only when all
 * four parts were present and non-null. The delegates recurse, so the event section's generated
 * adapter reads its own title, description and events. toJson writes the four keys in a fixed
 * order through the same delegates.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import codegen.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;
import java.util.Set;

import app.kotlin.Intrinsics;

public final class ExploreHomeDataJsonAdapter extends JsonAdapter {
    /**
     * Index order: "event_section" 0, "topics" 1, "choice_tags" 2, "latest_article_section" 3. The
     * branches in fromJson are tied to these positions, so reordering the keys here means changing
     * those branches as well.
     */
    public final Options options = Options.of("event_section", "topics", "choice_tags", "latest_article_section");
    public final JsonAdapter eventSectionAdapter;
    public final JsonAdapter topicsAdapter;
    public final JsonAdapter choiceTagsAdapter;
    public final JsonAdapter latestArticleSectionAdapter;

    public ExploreHomeDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        Class<ExploreEventSection> eventSectionType = ExploreEventSection.class;
        Set annotations = SetsKt.emptySet();
        this.eventSectionAdapter = moshi.adapter(eventSectionType, annotations, "eventSection");
        // Parameterized list types let Moshi find element adapters for ExploreTopic and
        // ExploreChoiceTag, so the lists hold typed items.
        this.topicsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ExploreTopic.class), annotations, "topics");
        this.choiceTagsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ExploreChoiceTag.class), annotations, "choiceTags");
        this.latestArticleSectionAdapter = moshi.adapter(ExploreSection.class, annotations, "latestArticleSection");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        ExploreEventSection eventSection = null;
        List topics = null;
        List choiceTags = null;
        ExploreSection latestArticleSection = null;
        while (reader.hasNext()) {
            // Worked case: for {"topics": [], "extra": 1, ...}, "topics" yields index 1 and stores
            // an empty list, while "extra" yields -1 and drops to skipName and skipValue. An empty
            // array is accepted; only a null or an absent key fails.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            latestArticleSection = (ExploreSection) latestArticleSectionAdapter.fromJson(reader);
                            if (latestArticleSection == null) {
                                throw Util.unexpectedNull("latestArticleSection", "latest_article_section", reader);
                            }
                            continue;
                        }
                        choiceTags = (List) choiceTagsAdapter.fromJson(reader);
                        if (choiceTags == null) {
                            throw Util.unexpectedNull("choiceTags", "choice_tags", reader);
                        }
                        continue;
                    }
                    topics = (List) topicsAdapter.fromJson(reader);
                    if (topics == null) {
                        throw Util.unexpectedNull("topics", "topics", reader);
                    }
                    continue;
                }
                eventSection = (ExploreEventSection) eventSectionAdapter.fromJson(reader);
                if (eventSection == null) {
                    // Both arguments give the Kotlin-side name first and the JSON key second, here
                    // eventSection and event_section. Moshi's error also includes the reader's
                    // path, so a log shows where in the document the null sat.
                    throw Util.unexpectedNull("eventSection", "event_section", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // These checks run only after endObject, because absence is known only once all keys are
        // read. In declaration order, the first absent part is the one reported.
        if (eventSection == null) {
            throw Util.missingProperty("eventSection", "event_section", reader);
        }
        if (topics == null) {
            throw Util.missingProperty("topics", "topics", reader);
        }
        if (choiceTags == null) {
            throw Util.missingProperty("choiceTags", "choice_tags", reader);
        }
        if (latestArticleSection == null) {
            throw Util.missingProperty("latestArticleSection", "latest_article_section", reader);
        }
        return new ExploreHomeData(eventSection, topics, choiceTags, latestArticleSection);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ExploreHomeData obj = (ExploreHomeData) value;
        Intrinsics.checkNotNullParameter("writer", writer);
        // Follows the same null rule as the sibling adapters: wrap with nullSafe() wherever a null
        // payload is possible.
        if (obj == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("event_section");
        this.eventSectionAdapter.toJson(writer, obj.eventSection);
        writer.name("topics");
        this.topicsAdapter.toJson(writer, obj.topics);
        writer.name("choice_tags");
        this.choiceTagsAdapter.toJson(writer, obj.choiceTags);
        writer.name("latest_article_section");
        this.latestArticleSectionAdapter.toJson(writer, obj.latestArticleSection);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Describes the adapter for debugging and prints no payload data.
        return BundleFactory.describeAdapter(37, "GeneratedJsonAdapter(ExploreHomeData)", "toString(...)");
    }
}
