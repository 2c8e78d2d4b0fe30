/*
 * Reads and writes RealTimeInfo as a JSON object with keys id, type, price, badges and
 * closed_mask. The constructor asks Moshi once for a String adapter, a RichPriceInfo adapter and a
 * List<BadgeV2> adapter, and keeps them for every call. fromJson gathers each known key into a
 * local and skips unknown keys. Only after the object closes does it check that the four required
 * values arrived, and then it builds the result. toJson writes all five keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.product;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;
import java.util.Set;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.data.badge.BadgeV2;

public final class RealTimeInfoJsonAdapter extends JsonAdapter {
    /**
     * Key order fixes the indices selectName returns: 0 id, 1 type, 2 price, 3 badges, 4
     * closed_mask. Reordering these keys breaks the branches in fromJson.
     */
    public final Options options;
    /**
     * Shared by id, type and closed_mask, since all three are plain strings.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter priceAdapter;
    public final JsonAdapter badgesAdapter;

    public RealTimeInfoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("id", "type", "price", "badges", "closed_mask");
        Set emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.priceAdapter = moshi.adapter(RichPriceInfo.class, emptySet, "price");
        this.badgesAdapter = moshi.adapter(Types.newParameterizedType(List.class, BadgeV2.class), emptySet, "badges");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String id = null;
        String type = null;
        RichPriceInfo price = null;
        List badges = null;
        String closedMask = null;
        while (reader.hasNext()) {
            // Gives the index of the matched key in options, or -1 for a key not listed there.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence wins. An explicit null for any required key fails at
                                // once, and the error names both the property and the JSON key.
                                if (selectName == 4 && (closedMask = (String) jsonAdapter.fromJson(reader)) == null) {
                                    throw Util.unexpectedNull("closedMask", "closed_mask", reader);
                                }
                            } else if ((badges = (List) this.badgesAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("badges", "badges", reader);
                            }
                        } else {
                            // There is no null check here, because price is the optional property
                            // and a JSON null simply leaves it null.
                            price = (RichPriceInfo) this.priceAdapter.fromJson(reader);
                        }
                    } else if ((type = (String) jsonAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                } else if ((id = (String) jsonAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                // An unknown key is consumed together with its value so the reader stays
                // positioned on the next name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is checked after endObject so keys may arrive in any order. The first absent
        // one, in the order id, type, badges, closed_mask, is the one reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (badges == null) {
            throw Util.missingProperty("badges", "badges", reader);
        }
        if (closedMask != null) {
            return new RealTimeInfo(id, type, price, badges, closedMask);
        }
        throw Util.missingProperty("closedMask", "closed_mask", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        RealTimeInfo realTimeInfo = (RealTimeInfo) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null value is refused rather than written as JSON null; a caller that needs JSON null
        // must wrap this adapter with nullSafe().
        if (realTimeInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        String id = realTimeInfo.id;
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(jsonWriter, id);
        jsonWriter.name("type");
        jsonAdapter.toJson(jsonWriter, realTimeInfo.type);
        jsonWriter.name("price");
        this.priceAdapter.toJson(jsonWriter, realTimeInfo.price);
        jsonWriter.name("badges");
        this.badgesAdapter.toJson(jsonWriter, realTimeInfo.badges);
        jsonWriter.name("closed_mask");
        jsonAdapter.toJson(jsonWriter, realTimeInfo.closedMask);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The 34 passed in matches the length of the label GeneratedJsonAdapter(RealTimeInfo).
        return BundleFactory.abbreviate(34, "GeneratedJsonAdapter(RealTimeInfo)", "toString(...)");
    }
}
