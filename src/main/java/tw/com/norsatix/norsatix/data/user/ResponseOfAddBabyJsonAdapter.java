/*
 * Converts ResponseOfAddBaby to and from a JSON object with the keys "event_response" and
 * "new_baby_list", using Moshi. The constructor fetches one delegate adapter per field from the
 * Moshi instance. fromJson streams the object's keys and hands each known value to its delegate,
 * and it builds the result only once both values have been seen. toJson writes both keys in a
 * fixed order.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class ResponseOfAddBabyJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter eventResponseAdapter;
    public final JsonAdapter newBabyListAdapter;

    public ResponseOfAddBabyJsonAdapter(Moshi jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        // The key order here sets the indices that selectName returns: 0 for "event_response" and
        // 1 for "new_baby_list"; the switch in fromJson depends on it.
        this.options = Options.of("event_response", "new_baby_list");
        Set annotations = SetsKt.emptySet();
        this.eventResponseAdapter = jsonCodec.adapter(EventOfAddBaby.class, annotations, "eventResponse");
        // Types.newParameterizedType builds List<BabyInfo>, so Moshi picks an element adapter for
        // BabyInfo rather than treating items as untyped values.
        this.newBabyListAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, BabyInfo.class), annotations, "newBabyList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        EventOfAddBaby eventOfAddBaby = null;
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            switch (index) {
                // Keys not in options return -1; both the name and the value are skipped, so
                // unknown fields are ignored.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A repeated key simply overwrites the earlier value, so the last occurrence
                    // wins.
                    eventOfAddBaby = (EventOfAddBaby) this.eventResponseAdapter.fromJson(jsonReader);
                    if (eventOfAddBaby == null) {
                        // An explicit JSON null for a required field fails here. An absent key is
                        // a separate case, caught after the loop by missingProperty.
                        throw Util.unexpectedNull("eventResponse", "event_response", jsonReader);
                    }
                    break;
                case 1:
                    list = (List) this.newBabyListAdapter.fromJson(jsonReader);
                    if (list == null) {
                        throw Util.unexpectedNull("newBabyList", "new_baby_list", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        if (eventOfAddBaby == null) {
            throw Util.missingProperty("eventResponse", "event_response", jsonReader);
        }
        if (list == null) {
            throw Util.missingProperty("newBabyList", "new_baby_list", jsonReader);
        }
        return new ResponseOfAddBaby(eventOfAddBaby, list);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ResponseOfAddBaby responseOfAddBaby = (ResponseOfAddBaby) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // Null values are rejected; callers that want null output must wrap this adapter with
        // nullSafe().
        if (responseOfAddBaby == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("event_response");
        this.eventResponseAdapter.toJson(jsonWriter, responseOfAddBaby.eventResponse);
        jsonWriter.name("new_baby_list");
        this.newBabyListAdapter.toJson(jsonWriter, responseOfAddBaby.newBabyList);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.adapterName(39, "GeneratedJsonAdapter(ResponseOfAddBaby)", "toString(...)");
    }
}
