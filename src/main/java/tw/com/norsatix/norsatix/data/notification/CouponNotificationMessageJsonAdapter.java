/*
 * Converts CouponNotificationMessage to and from JSON with Moshi, using one nullable adapter per
 * field. Both fields are optional, so fromJson raises no missing-property or null-property error
 * of its own, and an empty object yields a message with null text and null image.
 */
package tw.com.norsatix.norsatix.data.notification;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;

public final class CouponNotificationMessageJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is text and index 1 is image, matching the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("text", "image");

    public final JsonAdapter nullableStringAdapter;

    public final JsonAdapter nullableImageAdapter;

    public CouponNotificationMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "text");
        this.nullableImageAdapter = moshi.adapter(Image.class, emptySet, "image");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        Image image = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // The image adapter is held before the branch but used only for index 1; index 0
                // reads text with the string adapter.
                JsonAdapter jsonAdapter = this.nullableImageAdapter;
                if (index != 0) {
                    // selectName returns only -1, 0 or 1 for these two options, so no other index
                    // reaches this point.
                    if (index == 1) {
                        image = (Image) jsonAdapter.fromJson(jsonReader);
                    }
                } else {
                    str = (String) this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown name: skip it together with its value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A repeated name keeps its later value, and null values are passed on unchanged.
        return new CouponNotificationMessage(str, image);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        CouponNotificationMessage couponNotificationMessage = (CouponNotificationMessage) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Writing a null message requires the nullSafe wrapper named in the exception text.
        if (couponNotificationMessage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        this.nullableStringAdapter.toJson(jsonWriter, couponNotificationMessage.text);
        jsonWriter.name("image");
        this.nullableImageAdapter.toJson(jsonWriter, couponNotificationMessage.image);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(47, "GeneratedJsonAdapter(CouponNotificationMessage)", "toString(...)");
    }
}
