/*
 * Converts VeldeNorCoupon to and from a JSON object with a required "link" string and a required
 * "image" object. Both values go through adapters fetched from Moshi in the constructor, so how an
 * Image is parsed or written depends on the adapter Moshi returns for that class. fromJson gathers
 * values in locals and builds the coupon only after the object is closed.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class VeldeNorCouponJsonAdapter extends JsonAdapter {
    public final JsonAdapter imageAdapter;
    /**
     * selectName returns 0 for "link", 1 for "image" and -1 for any other key.
     */
    public final Options options = Options.of("link", "image");
    public final JsonAdapter stringAdapter;

    public VeldeNorCouponJsonAdapter(Moshi moshi) {
        super();
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "link");
        // Both adapters are looked up once here and reused for every coupon this adapter handles.
        this.imageAdapter = moshi.adapter(Image.class, emptySet, "image");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        String link = null;
        Image image = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys are skipped with their values; a JSON null for either known key throws
            // unexpectedNull at once, and a repeated key keeps its last value.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        Image fromJson = (Image) this.imageAdapter.fromJson(jsonReader);
                        if (fromJson != null) {
                            image = fromJson;
                        } else {
                            throw Util.unexpectedNull("image", "image", jsonReader);
                        }
                    }
                } else {
                    String fromJson2 = (String) this.stringAdapter.fromJson(jsonReader);
                    if (fromJson2 != null) {
                        link = fromJson2;
                    } else {
                        throw Util.unexpectedNull("link", "link", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Required-field checks run after the object is closed, link first, so a payload missing
        // both keys reports link.
        if (link == null) {
            throw Util.missingProperty("link", "link", jsonReader);
        } else if (image != null) {
            return new VeldeNorCoupon(link, image);
        } else {
            throw Util.missingProperty("image", "image", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        VeldeNorCoupon veldeNorCoupon = (VeldeNorCoupon) obj;
        j_2.f("writer", jsonWriter);
        // A null coupon is refused with a NullPointerException instead of being written as JSON
        // null.
        if (veldeNorCoupon != null) {
            jsonWriter.beginObject();
            jsonWriter.name("link");
            this.stringAdapter.toJson(jsonWriter, veldeNorCoupon.link);
            jsonWriter.name("image");
            this.imageAdapter.toJson(jsonWriter, veldeNorCoupon.image);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return DataClassOutlines.buildString(40, "GeneratedJsonAdapter(VeldeNorCoupon)", "toString(...)");
    }
}
