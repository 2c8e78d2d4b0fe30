/*
 * Converts NewNotification to and from JSON with Moshi, using three nested adapters: one string
 * adapter shared by all seven string fields, one for the boolean is_read and one for link.
 * fromJson matches each name against options by position, stores values in locals, and rejects an
 * explicit null for any field as soon as it is read. After endObject it checks the ten values for
 * absence in declaration order and constructs the entry only when all are present. toJson writes
 * the ten names in that same order, with a helper covering is_read and the name of link.
 */
package tw.com.norsatix.norsatix.data.notification;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class NewNotificationJsonAdapter extends JsonAdapter {

    /**
     * Positions 0 to 9 are the indexes that selectName returns, and each switch case in fromJson
     * relies on them, so the list and the switch must change together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "title", "message", "begin_date", "end_date", "date_time", "image_url", "is_read", "link", "type");

    /**
     * Looked up once under the field name id but reused for every string property, for both
     * reading and writing.
     */
    public final JsonAdapter stringAdapter;

    public final JsonAdapter booleanAdapter;

    public final JsonAdapter linkV2Adapter;

    public NewNotificationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isRead");
        this.linkV2Adapter = moshi.adapter(LinkV2.class, emptySet, "link");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Held as a boxed Boolean so that null can mean not yet seen; a primitive would default to
        // false and hide an absent is_read.
        Boolean isRead = null;
        String id = null;
        String title = null;
        String message = null;
        String beginDate = null;
        String endDate = null;
        String dateTime = null;
        String imageUrl = null;
        LinkV2 linkV2 = null;
        String type = null;
        while (jsonReader.hasNext()) {
            // With a repeated name the later value overwrites the earlier one, but a null in
            // either occurrence throws.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = (String) this.stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        // unexpectedNull takes the property name first and the JSON name second;
                        // for the date fields these differ, as with beginData and begin_date.
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    title = (String) this.stringAdapter.fromJson(jsonReader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                    break;
                case 2:
                    message = (String) this.stringAdapter.fromJson(jsonReader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", jsonReader);
                    }
                    break;
                case 3:
                    beginDate = (String) this.stringAdapter.fromJson(jsonReader);
                    if (beginDate == null) {
                        throw Util.unexpectedNull("beginData", "begin_date", jsonReader);
                    }
                    break;
                case 4:
                    endDate = (String) this.stringAdapter.fromJson(jsonReader);
                    if (endDate == null) {
                        throw Util.unexpectedNull("endData", "end_date", jsonReader);
                    }
                    break;
                case 5:
                    dateTime = (String) this.stringAdapter.fromJson(jsonReader);
                    if (dateTime == null) {
                        throw Util.unexpectedNull("datetime", "date_time", jsonReader);
                    }
                    break;
                case 6:
                    imageUrl = (String) this.stringAdapter.fromJson(jsonReader);
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "image_url", jsonReader);
                    }
                    break;
                case 7:
                    isRead = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (isRead == null) {
                        throw Util.unexpectedNull("isRead", "is_read", jsonReader);
                    }
                    break;
                case 8:
                    linkV2 = (LinkV2) this.linkV2Adapter.fromJson(jsonReader);
                    if (linkV2 == null) {
                        throw Util.unexpectedNull("link", "link", jsonReader);
                    }
                    break;
                case 9:
                    type = (String) this.stringAdapter.fromJson(jsonReader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                    break;
            }
        }
        // Absence checks run in the listed order, so the first absent property is the one
        // reported; for example, an object lacking both title and type fails on title.
        jsonReader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", jsonReader);
        }
        if (beginDate == null) {
            throw Util.missingProperty("beginData", "begin_date", jsonReader);
        }
        if (endDate == null) {
            throw Util.missingProperty("endData", "end_date", jsonReader);
        }
        if (dateTime == null) {
            throw Util.missingProperty("datetime", "date_time", jsonReader);
        }
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "image_url", jsonReader);
        }
        if (isRead == null) {
            throw Util.missingProperty("isRead", "is_read", jsonReader);
        }
        // Unboxed right after its own check, by which point isRead is known to be non-null.
        boolean isReadValue = isRead.booleanValue();
        if (linkV2 == null) {
            throw Util.missingProperty("link", "link", jsonReader);
        }
        // type is the last check, so reaching the constructor means all ten values were present
        // and non-null, which matches the constructor's own checks.
        if (type != null) {
            return new NewNotification(id, title, message, beginDate, endDate, dateTime, imageUrl, isReadValue, linkV2, type);
        }
        throw Util.missingProperty("type", "type", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NewNotification newNotification = (NewNotification) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null entry can only be written through a nullSafe wrapper, as the message says.
        if (newNotification == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // One reference is reused for every string property, since they all share the same
        // adapter.
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(jsonWriter, newNotification.id);
        jsonWriter.name("title");
        jsonAdapter.toJson(jsonWriter, newNotification.title);
        jsonWriter.name("message");
        jsonAdapter.toJson(jsonWriter, newNotification.message);
        jsonWriter.name("begin_date");
        jsonAdapter.toJson(jsonWriter, newNotification.beginDate);
        jsonWriter.name("end_date");
        jsonAdapter.toJson(jsonWriter, newNotification.endDate);
        jsonWriter.name("date_time");
        jsonAdapter.toJson(jsonWriter, newNotification.dateTime);
        jsonWriter.name("image_url");
        jsonAdapter.toJson(jsonWriter, newNotification.imageUrl);
        jsonWriter.name("is_read");
        // Writes is_read, then the name of the following "link" property.
        BundleFactory.writeBooleanAndName(newNotification.isRead, this.booleanAdapter, jsonWriter, "link");
        // No name call precedes this value because the helper above has already written link.
        this.linkV2Adapter.toJson(jsonWriter, newNotification.link);
        // type comes last, matching its position in options and in the constructor.
        jsonWriter.name("type");
        jsonAdapter.toJson(jsonWriter, newNotification.type);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(37, "GeneratedJsonAdapter(NewNotification)", "toString(...)");
    }
}
