/*
 * Turns a JSON object with the keys "id", "name", "small_image_url", "large_image_url",
 * "original_price" and "number" into a GroupbuyGiftItem and back. Every field is a string, so one
 * string delegate, fetched once in the constructor, serves all six keys. fromJson gathers the
 * values in any key order. It rejects an explicit null as soon as it is read and a missing key
 * after the object closes, then calls the constructor. toJson writes the keys in the fixed options
 * order.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import app.kotlin.Intrinsics;

public final class GroupbuyGiftItemJsonAdapter extends JsonAdapter {

    /**
     * Positions 0 to 5 in this table are the case labels of the switch in fromJson, so inserting a
     * key in the middle shifts every later case.
     */
    public final Options options;

    public final JsonAdapter stringAdapter;

    public GroupbuyGiftItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNull("moshi", moshi);
        this.options = Options.of("id", "name", "small_image_url", "large_image_url", "original_price", "number");
        // The "id" label only feeds Moshi's error messages; the same delegate is reused for the
        // other five fields.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNull("reader", jsonReader);
        jsonReader.beginObject();
        String id = null;
        String name = null;
        String smallImageUrl = null;
        String largeImageUrl = null;
        String originalPrice = null;
        String number = null;
        while (jsonReader.hasNext()) {
            // Each case stores into its own local, so a repeated key overwrites the earlier value;
            // for example, "name" appearing twice keeps the second string.
            switch (jsonReader.selectName(this.options)) {
                // -1 means the key is not in options. Both the name and the value are consumed so
                // that parsing continues at the next key.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = (String) this.stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        // An explicit JSON null fails at once, before the rest of the object is
                        // read. The error names both the property and its JSON key.
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    name = (String) this.stringAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                    break;
                case 2:
                    smallImageUrl = (String) this.stringAdapter.fromJson(jsonReader);
                    if (smallImageUrl == null) {
                        throw Util.unexpectedNull("smallImageUrl", "small_image_url", jsonReader);
                    }
                    break;
                case 3:
                    largeImageUrl = (String) this.stringAdapter.fromJson(jsonReader);
                    if (largeImageUrl == null) {
                        throw Util.unexpectedNull("largeImageUrl", "large_image_url", jsonReader);
                    }
                    break;
                case 4:
                    originalPrice = (String) this.stringAdapter.fromJson(jsonReader);
                    if (originalPrice == null) {
                        throw Util.unexpectedNull("originalPrice", "original_price", jsonReader);
                    }
                    break;
                case 5:
                    number = (String) this.stringAdapter.fromJson(jsonReader);
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // After the object closes, a null local can only mean its key was absent. The checks
        // follow options order, so an empty object fails on id.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (smallImageUrl == null) {
            throw Util.missingProperty("smallImageUrl", "small_image_url", jsonReader);
        } else if (largeImageUrl == null) {
            throw Util.missingProperty("largeImageUrl", "large_image_url", jsonReader);
        } else if (originalPrice == null) {
            throw Util.missingProperty("originalPrice", "original_price", jsonReader);
        } else if (number == null) {
            throw Util.missingProperty("number", "number", jsonReader);
        } else {
            // This line is reached only when all six locals are non-null, which satisfies the
            // constructor's checks.
            return new GroupbuyGiftItem(id, name, smallImageUrl, largeImageUrl, originalPrice, number);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        GroupbuyGiftItem groupbuyGiftItem = (GroupbuyGiftItem) value;
        Intrinsics.checkNotNull("writer", jsonWriter);
        if (groupbuyGiftItem != null) {
            // The keys are written in the same order as options, and each value is a non-null
            // string guaranteed by the model's constructor.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, groupbuyGiftItem.id);
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, groupbuyGiftItem.name);
            jsonWriter.name("small_image_url");
            this.stringAdapter.toJson(jsonWriter, groupbuyGiftItem.smallImageUrl);
            jsonWriter.name("large_image_url");
            this.stringAdapter.toJson(jsonWriter, groupbuyGiftItem.largeImageUrl);
            jsonWriter.name("original_price");
            this.stringAdapter.toJson(jsonWriter, groupbuyGiftItem.originalPrice);
            jsonWriter.name("number");
            this.stringAdapter.toJson(jsonWriter, groupbuyGiftItem.number);
            jsonWriter.endObject();
            return;
        }
        // A null model is refused; this adapter needs nullSafe() to write a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(38, "GeneratedJsonAdapter(GroupbuyGiftItem)", "toString(...)");
    }
}
