/*
 * Reads and writes QAQuestionSectionsInfo as a JSON object with five required keys, delegating
 * each value to an adapter that Moshi resolves once in the constructor. fromJson makes one pass
 * over the object and dispatches each key by its index in the Options table. It skips unknown
 * keys, rejects explicit nulls as they appear, and rejects missing keys after the object closes.
 * toJson writes the same keys in table order and closes the object.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import kotlin.collections.SetsKt;
import java.util.Set;

import format.BundleFactory;

import app.kotlin.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import tw.com.norsatix.norsatix.data.linkinfo.NamedLink;

public final class QAQuestionSectionsInfoJsonAdapter extends JsonAdapter {
    /**
     * Each key's index here is its case number in fromJson, from recommend_products at 0 through
     * search_trends at 4. Adding or reordering a key needs the same change in the switch.
     */
    public final Options options = Options.of("recommend_products", "shopping_guide", "related_questions",
            "related_articles", "search_trends");
    public final JsonAdapter recommendProductsInfoAdapter;
    public final JsonAdapter shoppingGuideAdapter;
    public final JsonAdapter relatedQuestionsInfoAdapter;
    public final JsonAdapter relatedArticlesInfoAdapter;
    public final JsonAdapter listOfNamedLinkAdapter;

    public QAQuestionSectionsInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameter("moshi", moshi);
        Set noAnnotations = SetsKt.emptySet();
        recommendProductsInfoAdapter = moshi.adapter(QARecommendProductsInfo.class, noAnnotations,
                "recommendProductsInfo");
        shoppingGuideAdapter = moshi.adapter(QAShoppingGuide.class, noAnnotations, "shoppingGuide");
        relatedQuestionsInfoAdapter = moshi.adapter(QARelatedQuestionsInfo.class, noAnnotations,
                "relatedQuestionsInfo");
        relatedArticlesInfoAdapter = moshi.adapter(QARelatedArticlesInfo.class, noAnnotations,
                "relatedArticlesInfo");
        // Types.newParameterizedType builds the List<NamedLink> type so that Moshi picks a
        // NamedLink adapter for the elements. Passing a raw List.class would lose the element
        // type.
        listOfNamedLinkAdapter = moshi.adapter(Types.newParameterizedType(List.class, NamedLink.class),
                noAnnotations, "searchTrends");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameter("reader", reader);
        reader.beginObject();
        // Every local starts as null, so null after the loop means the key never appeared. If a
        // key repeats, the later value replaces the earlier one.
        QARecommendProductsInfo recommendProductsInfo = null;
        QAShoppingGuide shoppingGuide = null;
        QARelatedQuestionsInfo relatedQuestionsInfo = null;
        QARelatedArticlesInfo relatedArticlesInfo = null;
        List searchTrends = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName yields -1 for any key not in options. skipValue then consumes the
                // whole value, nested arrays and objects included, so extra keys never fail the
                // read.
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    recommendProductsInfo = (QARecommendProductsInfo) recommendProductsInfoAdapter.fromJson(reader);
                    // A JSON null here throws at once, before later keys are read. An absent key
                    // is only caught after the loop.
                    if (recommendProductsInfo == null) {
                        throw Util.unexpectedNull("recommendProductsInfo", "recommend_products", reader);
                    }
                    break;
                case 1:
                    shoppingGuide = (QAShoppingGuide) shoppingGuideAdapter.fromJson(reader);
                    if (shoppingGuide == null) {
                        throw Util.unexpectedNull("shoppingGuide", "shopping_guide", reader);
                    }
                    break;
                case 2:
                    relatedQuestionsInfo = (QARelatedQuestionsInfo) relatedQuestionsInfoAdapter.fromJson(reader);
                    if (relatedQuestionsInfo == null) {
                        throw Util.unexpectedNull("relatedQuestionsInfo", "related_questions", reader);
                    }
                    break;
                case 3:
                    relatedArticlesInfo = (QARelatedArticlesInfo) relatedArticlesInfoAdapter.fromJson(reader);
                    if (relatedArticlesInfo == null) {
                        throw Util.unexpectedNull("relatedArticlesInfo", "related_articles", reader);
                    }
                    break;
                case 4:
                    searchTrends = (List) listOfNamedLinkAdapter.fromJson(reader);
                    if (searchTrends == null) {
                        throw Util.unexpectedNull("searchTrends", "search_trends", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run in declaration order after endObject. When several keys are missing,
        // the error names recommendProductsInfo first.
        if (recommendProductsInfo == null) {
            throw Util.missingProperty("recommendProductsInfo", "recommend_products", reader);
        }
        if (shoppingGuide == null) {
            throw Util.missingProperty("shoppingGuide", "shopping_guide", reader);
        }
        if (relatedQuestionsInfo == null) {
            throw Util.missingProperty("relatedQuestionsInfo", "related_questions", reader);
        }
        if (relatedArticlesInfo == null) {
            throw Util.missingProperty("relatedArticlesInfo", "related_articles", reader);
        }
        if (searchTrends == null) {
            throw Util.missingProperty("searchTrends", "search_trends", reader);
        }
        return new QAQuestionSectionsInfo(recommendProductsInfo, shoppingGuide, relatedQuestionsInfo,
                relatedArticlesInfo, searchTrends);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        QAQuestionSectionsInfo info = (QAQuestionSectionsInfo) value;
        Intrinsics.checkParameter("writer", writer);
        // Null is refused rather than written as JSON null. Callers that need nulls must wrap this
        // adapter with nullSafe().
        if (info == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Each value must come right after its name call, and the keys follow the same order as
        // the options table.
        writer.beginObject();
        writer.name("recommend_products");
        recommendProductsInfoAdapter.toJson(writer, info.recommendProductsInfo);
        writer.name("shopping_guide");
        shoppingGuideAdapter.toJson(writer, info.shoppingGuide);
        writer.name("related_questions");
        relatedQuestionsInfoAdapter.toJson(writer, info.relatedQuestionsInfo);
        writer.name("related_articles");
        relatedArticlesInfoAdapter.toJson(writer, info.relatedArticlesInfo);
        writer.name("search_trends");
        listOfNamedLinkAdapter.toJson(writer, info.searchTrends);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 44 equals the label's length: 21 for the prefix and opening parenthesis, 22 for
        // QAQuestionSectionsInfo and 1 for the closing parenthesis.
        return BundleFactory.buildString(44, "GeneratedJsonAdapter(QAQuestionSectionsInfo)", "toString(...)");
    }
}
