/*
 * Converts MarketCategoryInfoGroupBuy to and from a JSON object with the keys link and cards,
 * using a link adapter and a list-of-card adapter resolved once from Moshi. Writing always emits
 * link then cards. Reading scans keys in any order, skips unknown ones, and builds the value after
 * the object ends. Only cards is required: an absent cards key or a JSON null for it fails, while
 * link stays null when missing or null.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import common.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.groupbuy.MarketCategoryGroupBuyCardEntity;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

public final class MarketCategoryInfoGroupBuyJsonAdapter extends JsonAdapter {
    public final JsonAdapter linkV2Adapter;
    public final JsonAdapter listOfMarketCategoryGroupBuyCardEntityAdapter;
    public final Options options;

    public MarketCategoryInfoGroupBuyJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // For selectName, index 0 is link and 1 is cards. Keep these strings equal to the @Json
        // names on the model.
        this.options = Options.of("link", "cards");
        this.linkV2Adapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
        this.listOfMarketCategoryGroupBuyCardEntityAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketCategoryGroupBuyCardEntity.class), EmptySet.INSTANCE, "cards");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        MarketCategoryInfoGroupBuy value_ = (MarketCategoryInfoGroupBuy) value;
        Intrinsics.f("writer", jsonWriter);
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("link");
        this.linkV2Adapter.toJson(jsonWriter, value_.link);
        jsonWriter.name("cards");
        this.listOfMarketCategoryGroupBuyCardEntityAdapter.toJson(jsonWriter, value_.cards);
        jsonWriter.endObject();
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        LinkV2 linkV2 = null;
        List<MarketCategoryGroupBuyCardEntity> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // Any index other than 0 reaches here, but only index 1 reads a value. A JSON
                    // null for cards fails immediately.
                    if (selectName == 1 && (list = (List<MarketCategoryGroupBuyCardEntity>) this.listOfMarketCategoryGroupBuyCardEntityAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("cards", "cards", jsonReader);
                    }
                } else {
                    // The link accepts JSON null without error.
                    linkV2 = (LinkV2) this.linkV2Adapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A repeated cards key keeps the last list read. An empty array is accepted and gives an
        // empty cards list.
        if (list != null) {
            return new MarketCategoryInfoGroupBuy(linkV2, list);
        }
        throw Util.missingProperty("cards", "cards", jsonReader);
    }

    public String toString() {
        // 48 is the length of the label string.
        return BundleFactory.generatedToString(48, "GeneratedJsonAdapter(MarketCategoryInfoGroupBuy)", "toString(...)");
    }
}
