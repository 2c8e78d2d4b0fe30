/*
 * Converts between MarketGroupBuyInfo and a JSON object with the keys cards, count and link.
 * fromJson reads the keys in any order into locals, skips unknown ones, and then requires cards
 * and count before it builds the value. link may be absent or null. toJson writes all three keys,
 * boxing count so it can pass through the Object-typed delegate.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.groupbuy.MarketGroupBuyInfoCardEntity;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class MarketGroupBuyInfoJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("cards", "count", "link");
    public final JsonAdapter cardsAdapter;
    public final JsonAdapter countAdapter;
    public final JsonAdapter linkAdapter;

    public MarketGroupBuyInfoJsonAdapter(Moshi moshi) {
        super();
        cardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketGroupBuyInfoCardEntity.class), EmptySet.INSTANCE, "cards");
        // Integer.TYPE is the class of primitive int, so Moshi is asked for its int adapter rather
        // than the boxed Integer one.
        countAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "count");
        linkAdapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<MarketGroupBuyInfoCardEntity> cards = null;
        // count is held boxed so that null can mean "not yet seen"; with a primitive, a missing
        // count could not be told apart from 0.
        Integer count = null;
        LinkV2 link = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0: {
                    cards = (List<MarketGroupBuyInfoCardEntity>)cardsAdapter.fromJson(reader);
                    if (cards == null) throw Util.unexpectedNull("cards", "cards", reader);
                    break;
                }
                case 1: {
                    count = (Integer)countAdapter.fromJson(reader);
                    if (count == null) throw Util.unexpectedNull("count", "count", reader);
                    break;
                }
                case 2: {
                    link = (LinkV2)linkAdapter.fromJson(reader);
                    break;
                }
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        if (cards == null) throw Util.missingProperty("cards", "cards", reader);
        // A payload such as {"cards": []} fails here because count never arrived, even though an
        // empty card list is accepted.
        if (count == null) throw Util.missingProperty("count", "count", reader);
        // count is unboxed only after the null check above, so intValue() cannot hit a null.
        return new MarketGroupBuyInfo(cards, count.intValue(), link);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketGroupBuyInfo value_ = (MarketGroupBuyInfo)value;
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("cards");
        cardsAdapter.toJson(writer, value_.cards);
        writer.name("count");
        // The primitive field is boxed because the delegate's toJson takes an Object.
        countAdapter.toJson(writer, Integer.valueOf(value_.count));
        writer.name("link");
        linkAdapter.toJson(writer, value_.link);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 40 = 21 for the prefix + 18 for the class name + 1 for ")".
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(MarketGroupBuyInfo)");
        String result = builder.toString();
        return result;
    }
}
