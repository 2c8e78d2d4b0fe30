package tw.com.norsatix.norsatix.data.notification;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import mh.GeneratedCodeOutlines;

import app.kotlin.j_2;

public final class NotificationsSeenJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    /**
     * Index 0 is "type" and 1 is "seen"; the branches below depend on this order.
     */
    public final Options options = Options.of("type", "seen");
    public final JsonAdapter stringAdapter;

    public NotificationsSeenJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        t_2 annotations = t_2.p;
        this.stringAdapter = jsonCodec.adapter(String.class, annotations, "type");
        this.booleanAdapter = jsonCodec.adapter(Boolean.TYPE, annotations, "seen");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String type = null;
        // Boxed so that null marks a missing "seen"; a primitive would default to false without
        // notice.
        Boolean seen = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    String parsedType = (String) this.stringAdapter.fromJson(reader);
                    // A null "type" fails while reading, and absence is caught after the loop. A
                    // repeated key keeps its last value.
                    if (parsedType == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    type = parsedType;
                } else if (index == 1 && (seen = (Boolean) this.booleanAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("seen", "seen", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // "type" is checked before "seen", so it is the one reported when both keys are absent.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (seen != null) {
            return new NotificationsSeen(type, seen.booleanValue());
        } else {
            throw Util.missingProperty("seen", "seen", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NotificationsSeen notificationsSeen = (NotificationsSeen) obj;
        j_2.f("writer", writer);
        if (notificationsSeen == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, notificationsSeen.type);
        writer.name("seen");
        // shared helper writes the last flag of the object
        GeneratedCodeOutlines.writeLastAndEnd(notificationsSeen.seen, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        // 39 is the literal's length: 21 + 17 + 1.
        return DataClassOutlines.buildString(39, "GeneratedJsonAdapter(NotificationsSeen)", "toString(...)");
    }
}
