package tw.com.norsatix.norsatix.data.notification;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Reads and writes NotificationListApiResult as an object with two required keys, "data" and
 * "meta".
 */
public final class NotificationListApiResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter listAdapter;
    public final JsonAdapter metaAdapter;
    /**
     * The key order here fixes the indexes below: 0 is "data" and 1 is "meta". Reordering the keys
     * means changing the branches too.
     */
    public final Options options = Options.of("data", "meta");

    public NotificationListApiResultJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.listAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, NewNotification.class), t_2.p, "data");
        this.metaAdapter = jsonCodec.adapter(NotificationListMeta.class, t_2.p, "meta");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        NotificationListMeta notificationListMeta = null;
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // A -1 index assigns nothing, so such a key can never satisfy the required-field
            // checks after the loop.
            if (index != -1) {
                if (index == 0) {
                    list = (List) this.listAdapter.fromJson(reader);
                    // A null value for "data" fails at once. If a key repeats, the later value
                    // replaces the earlier one.
                    if (list == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                } else if (index == 1 && (notificationListMeta = (NotificationListMeta) this.metaAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("meta", "meta", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence is checked after the loop, apart from null values. If both keys are absent,
        // "data" is the one reported.
        if (list == null) {
            throw Util.missingProperty("data_", "data", reader);
        } else if (notificationListMeta != null) {
            return new NotificationListApiResult(list, notificationListMeta);
        } else {
            throw Util.missingProperty("meta", "meta", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NotificationListApiResult notificationListApiResult = (NotificationListApiResult) obj;
        j_2.f("writer", writer);
        if (notificationListApiResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("data");
        this.listAdapter.toJson(writer, notificationListApiResult.data);
        writer.name("meta");
        this.metaAdapter.toJson(writer, notificationListApiResult.meta);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 47 is the length of the literal: 21 + 25 + 1 characters.
        return DataClassOutlines.buildString(47, "GeneratedJsonAdapter(NotificationListApiResult)", "toString(...)");
    }
}
