/*
 * Converts HeartbeatRelatedCategoriesInfo to and from a JSON object with the two keys title and
 * tags, handing each value to a child adapter that Moshi resolves once in the constructor. Reading
 * collects both values in locals while scanning keys in any order. The object is built only after
 * the closing brace, so a missing or explicitly null key fails with a Moshi data error instead of
 * yielding a partial object.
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

import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;

import app.kotlin.Intrinsics;

public final class HeartbeatRelatedCategoriesInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listOfNamedNullableLinkAdapter;
    public final Options options;

    public HeartbeatRelatedCategoriesInfoJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // Option indices drive the reader: 0 is title and 1 is tags. These key strings must stay
        // equal to the @Json names on the model's constructor.
        this.options = Options.of("title", "tags");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.listOfNamedNullableLinkAdapter = moshi.adapter(Types.newParameterizedType(List.class, NamedNullableLink.class), EmptySet.INSTANCE, "tags");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        HeartbeatRelatedCategoriesInfo value_ = (HeartbeatRelatedCategoriesInfo) value;
        Intrinsics.f("writer", jsonWriter);
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        this.stringAdapter.toJson(jsonWriter, value_.title);
        jsonWriter.name("tags");
        this.listOfNamedNullableLinkAdapter.toJson(jsonWriter, value_.tags);
        jsonWriter.endObject();
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        String str = null;
        List<NamedNullableLink> list = null;
        // A key repeated in the input overwrites the earlier value. Unknown keys get index -1 and
        // are skipped together with their whole value, nested or not.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1 && (list = (List<NamedNullableLink>) this.listOfNamedNullableLinkAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("tags", "tags", jsonReader);
                    }
                } else if ((str = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("title", "title", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // These checks run after endObject, so the whole object is consumed first. Title is tested
        // before tags, so an input missing both reports title.
        if (str == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        }
        if (list != null) {
            return new HeartbeatRelatedCategoriesInfo(str, list);
        }
        throw Util.missingProperty("tags", "tags", jsonReader);
    }

    public String toString() {
        // 52 is the length of the label string passed with it.
        return BundleFactory.generatedToString(52, "GeneratedJsonAdapter(HeartbeatRelatedCategoriesInfo)", "toString(...)");
    }
}
