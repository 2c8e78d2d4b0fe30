/*
 * Reads and writes UserBadgeData as a JSON object through Moshi. Only two delegates are held: a
 * boolean adapter for "is_highlight" and one String adapter shared by both "text" and "type".
 * fromJson collects each field into a nullable local. It rejects explicit nulls as they are read
 * and missing keys after the object closes. toJson emits the three keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.user;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class UserBadgeDataJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter isDisplayAdapter;
    /**
     * Serves both the "text" and the "type" keys, since both are non-null strings.
     */
    public final JsonAdapter textAdapter;

    public UserBadgeDataJsonAdapter(Moshi jsonCodec) {
        Intrinsics.checkNotNullParameter("moshi", jsonCodec);
        // The index order 0, 1, 2 for "is_highlight", "text" and "type" is what the switch cases
        // rely on.
        this.options = Options.of("is_highlight", "text", "type");
        Set annotations = SetsKt.emptySet();
        this.isDisplayAdapter = jsonCodec.adapter(Boolean.TYPE, annotations, "isDisplay");
        this.textAdapter = jsonCodec.adapter(String.class, annotations, "text");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        // Boxed so that null can mean the key was never seen; a primitive false could not be told
        // apart from a real false value.
        Boolean isDisplay = null;
        String text = null;
        String type = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                JsonAdapter jsonAdapter = this.textAdapter;
                switch (index) {
                    case 0:
                        isDisplay = (Boolean) this.isDisplayAdapter.fromJson(jsonReader);
                        if (isDisplay == null) {
                            throw Util.unexpectedNull("isDisplay", "is_highlight", jsonReader);
                        }
                        break;
                    case 1:
                        text = (String) jsonAdapter.fromJson(jsonReader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", jsonReader);
                        }
                        break;
                    case 2:
                        type = (String) jsonAdapter.fromJson(jsonReader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", jsonReader);
                        }
                        break;
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (isDisplay == null) {
            throw Util.missingProperty("isDisplay", "is_highlight", jsonReader);
        }
        // Unboxing happens only after the null check above; unboxing a null Boolean earlier would
        // throw a NullPointerException.
        boolean booleanValue = isDisplay.booleanValue();
        if (text == null) {
            throw Util.missingProperty("text", "text", jsonReader);
        }
        // Missing-key checks run in field order, so when several keys are absent the error names
        // "is_highlight" first, then "text", then "type".
        if (type != null) {
            return new UserBadgeData(booleanValue, text, type);
        }
        throw Util.missingProperty("type", "type", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        UserBadgeData userBadgeData = (UserBadgeData) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (userBadgeData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The keys are written in the order is_highlight, text, type; the reader accepts them in
        // any order.
        jsonWriter.beginObject();
        jsonWriter.name("is_highlight");
        // No name("text") call appears in this method. The key "text" is passed to this helper
        // instead, so the helper call and the text write that follows must stay in this order.
        BundleFactory.writeBooleanThenName(userBadgeData.isDisplay, this.isDisplayAdapter, jsonWriter, "text");
        JsonAdapter jsonAdapter = this.textAdapter;
        jsonAdapter.toJson(jsonWriter, userBadgeData.text);
        jsonWriter.name("type");
        jsonAdapter.toJson(jsonWriter, userBadgeData.type);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.adapterName(35, "GeneratedJsonAdapter(UserBadgeData)", "toString(...)");
    }
}
