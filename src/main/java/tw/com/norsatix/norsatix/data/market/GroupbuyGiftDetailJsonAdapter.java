/*
 * Converts GroupbuyGiftDetail to and from a JSON object with the keys "threshold", "is_available"
 * and "item". Three delegates, obtained once from Moshi in the constructor, handle the string, the
 * boolean and the nested GroupbuyGiftItem object. fromJson collects each value into a nullable
 * local while reading keys in any order, and checks that all three were present only after the
 * closing brace. toJson writes them in the same order as options.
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
import java.util.Set;

import app.kotlin.Intrinsics;

public final class GroupbuyGiftDetailJsonAdapter extends JsonAdapter {

    /**
     * selectName returns 0 for "threshold", 1 for "is_available" and 2 for "item", and the nested
     * branches in fromJson depend on these positions.
     */
    public final Options options;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter booleanAdapter;

    public final JsonAdapter groupbuyGiftItemAdapter;

    public GroupbuyGiftDetailJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNull("moshi", moshi);
        this.options = Options.of("threshold", "is_available", "item");
        Set annotations = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, annotations, "threshold");
        // Boolean.TYPE requests the adapter for the primitive boolean. Its results arrive boxed,
        // which is why fromJson holds the flag in a Boolean local.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "isAvailable");
        this.groupbuyGiftItemAdapter = moshi.adapter(GroupbuyGiftItem.class, annotations, "item");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNull("reader", jsonReader);
        jsonReader.beginObject();
        String threshold = null;
        GroupbuyGiftItem groupbuyGiftItem = null;
        // The flag is boxed rather than primitive so that null can mean the key has not been seen
        // yet; a default of false could not be told apart from an explicit false.
        Boolean isAvailable = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // The nested object is decoded by the delegate for GroupbuyGiftItem, so
                        // errors in the gift's own fields are raised from inside this call.
                        if (index == 2 && (groupbuyGiftItem = (GroupbuyGiftItem) this.groupbuyGiftItemAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("item", "item", jsonReader);
                        }
                    } else if ((isAvailable = (Boolean) this.booleanAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("isAvailable", "is_available", jsonReader);
                    }
                } else if ((threshold = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("threshold", "threshold", jsonReader);
                }
            } else {
                // For an unlisted key, both the name and its value are consumed so that parsing
                // resumes at the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The required-key checks run in options order; for example, an object with only "item"
        // fails on threshold first.
        if (threshold == null) {
            throw Util.missingProperty("threshold", "threshold", jsonReader);
        } else if (isAvailable == null) {
            throw Util.missingProperty("isAvailable", "is_available", jsonReader);
        } else if (groupbuyGiftItem == null) {
            throw Util.missingProperty("item", "item", jsonReader);
        } else {
            // The flag is unboxed for the primitive constructor parameter; the check just above
            // ensures it is not null here.
            return new GroupbuyGiftDetail(threshold, isAvailable.booleanValue(), groupbuyGiftItem);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        GroupbuyGiftDetail groupbuyGiftDetail = (GroupbuyGiftDetail) value;
        Intrinsics.checkNotNull("writer", jsonWriter);
        if (groupbuyGiftDetail != null) {
            jsonWriter.beginObject();
            jsonWriter.name("threshold");
            this.stringAdapter.toJson(jsonWriter, groupbuyGiftDetail.threshold);
            jsonWriter.name("is_available");
            // writes the flag, then opens the "item" name
            BundleFactory.writeBooleanAndName(groupbuyGiftDetail.isAvailable, this.booleanAdapter, jsonWriter, "item");
            // The item value follows the name handed to the helper above, which keeps the written
            // key order the same as options.
            this.groupbuyGiftItemAdapter.toJson(jsonWriter, groupbuyGiftDetail.item);
            jsonWriter.endObject();
            return;
        }
        // Writing a null model is rejected outright instead of producing a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(40, "GeneratedJsonAdapter(GroupbuyGiftDetail)", "toString(...)");
    }
}
