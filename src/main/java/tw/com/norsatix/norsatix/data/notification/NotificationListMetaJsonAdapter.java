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

import tw.com.norsatix.norsatix.data.pagination.PaginationV2;

import app.kotlin.j_2;

/**
 * Both keys are required, so a null or absent object for either is an error. The counts inside
 * NotificationUnseen may still be null.
 */
public final class NotificationListMetaJsonAdapter extends JsonAdapter {
    public final JsonAdapter paginationAdapter;
    public final JsonAdapter unseenAdapter;
    /**
     * Index 0 is "unseen" and 1 is "pagination"; keep this in step with the branches below.
     */
    public final Options options = Options.of("unseen", "pagination");

    public NotificationListMetaJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.unseenAdapter = jsonCodec.adapter(NotificationUnseen.class, t_2.p, "unseen");
        this.paginationAdapter = jsonCodec.adapter(PaginationV2.class, t_2.p, "pagination");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        NotificationUnseen notificationUnseen = null;
        PaginationV2 paginationV2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    NotificationUnseen parsedUnseen = (NotificationUnseen) this.unseenAdapter.fromJson(reader);
                    // A null value fails while reading, and absence is caught after the loop. A
                    // repeated key keeps its last value.
                    if (parsedUnseen == null) {
                        throw Util.unexpectedNull("unseen", "unseen", reader);
                    }
                    notificationUnseen = parsedUnseen;
                } else if (index == 1 && (paginationV2 = (PaginationV2) this.paginationAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("pagination", "pagination", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // "unseen" is checked first, so it is the one reported when both keys are absent.
        if (notificationUnseen == null) {
            throw Util.missingProperty("unseen", "unseen", reader);
        } else if (paginationV2 != null) {
            return new NotificationListMeta(notificationUnseen, paginationV2);
        } else {
            throw Util.missingProperty("pagination", "pagination", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NotificationListMeta notificationListMeta = (NotificationListMeta) obj;
        j_2.f("writer", writer);
        if (notificationListMeta == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("unseen");
        this.unseenAdapter.toJson(writer, notificationListMeta.unseen);
        writer.name("pagination");
        this.paginationAdapter.toJson(writer, notificationListMeta.pagination);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 42 is the literal's length: 21 + 20 + 1.
        return DataClassOutlines.buildString(42, "GeneratedJsonAdapter(NotificationListMeta)", "toString(...)");
    }
}
