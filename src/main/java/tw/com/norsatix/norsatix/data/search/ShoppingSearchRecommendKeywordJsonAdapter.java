/*
 * Moshi adapter for ShoppingSearchRecommendKeyword that reads a JSON object with a required
 * "keyword" and an optional "link" into the model, and writes it back. The constructor gives
 * keyword and link one delegate adapter each. fromJson loops over the keys, requires keyword to be
 * present and non-null, and lets link stay null.
 */
package tw.com.norsatix.norsatix.data.search;

import java.io.IOException;

import bundle.BundleFactory;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonReader.Options;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class ShoppingSearchRecommendKeywordJsonAdapter extends JsonAdapter {
    public final JsonAdapter keywordAdapter;
    public final JsonAdapter linkAdapter;
    /**
     * selectName returns 0 for "keyword", 1 for "link", and -1 otherwise.
     */
    public final Options options = Options.of(new String[]{"keyword", "link"});

    public ShoppingSearchRecommendKeywordJsonAdapter(Moshi jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        this.keywordAdapter = jsonCodec.adapter(String.class, SetsKt.emptySet(), "keyword");
        this.linkAdapter = jsonCodec.adapter(LinkV2.class, SetsKt.emptySet(), "link");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        String keyword = null;
        LinkV2 linkV2 = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Unknown keys are discarded with skipName and skipValue, so extra fields in the
            // payload do not break parsing.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    // There is no null check for link. An explicit null and an absent key both
                    // give a null link, which the model accepts.
                    linkV2 = (LinkV2) this.linkAdapter.fromJson(jsonReader);
                }
            } else if ((keyword = (String) this.keywordAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("keyword", "keyword", jsonReader);
            }
        }
        jsonReader.endObject();
        if (keyword != null) {
            return new ShoppingSearchRecommendKeyword(keyword, linkV2);
        }
        throw Util.missingProperty("keyword", "keyword", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingSearchRecommendKeyword shoppingSearchRecommendKeyword = (ShoppingSearchRecommendKeyword) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // Null values are refused here. Wrap the adapter with nullSafe() to write them.
        if (shoppingSearchRecommendKeyword == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("keyword");
        this.keywordAdapter.toJson(jsonWriter, shoppingSearchRecommendKeyword.keyword);
        jsonWriter.name("link");
        this.linkAdapter.toJson(jsonWriter, shoppingSearchRecommendKeyword.link);
        jsonWriter.endObject();
    }

    public final String toString() {
        return BundleFactory.buildString(52, "GeneratedJsonAdapter(ShoppingSearchRecommendKeyword)", "toString(...)");
    }
}
