/*
 * Reads and writes VeldeNorBanner as a JSON object with two required, non-null string fields.
 * fromJson matches each key against options, keeps the values in locals and builds the banner only
 * after the whole object is read; toJson writes both keys in a fixed order through one shared
 * string adapter.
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

import app.kotlin.j_2;

public final class VeldeNorBannerJsonAdapter extends JsonAdapter {
    /**
     * The order here sets the indices selectName returns: 0 for "image", 1 for "background_image"
     * and -1 for any other key.
     */
    public final Options options = Options.of("image", "background_image");
    public final JsonAdapter stringAdapter;

    public VeldeNorBannerJsonAdapter(Moshi moshi) {
        super();
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "image");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        String image = null;
        String backgroundImage = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys are skipped together with their values, so extra fields in the payload
            // do not cause errors.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        backgroundImage = (String) this.stringAdapter.fromJson(jsonReader);
                        // A JSON null for a known key fails at once, while a repeated key simply
                        // overwrites the earlier value.
                        if (backgroundImage == null) {
                            throw Util.unexpectedNull("backgroundImage", "background_image", jsonReader);
                        }
                    }
                } else {
                    String fromJson = (String) this.stringAdapter.fromJson(jsonReader);
                    if (fromJson != null) {
                        image = fromJson;
                    } else {
                        throw Util.unexpectedNull("image", "image", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are reported only after endObject, image before background_image, so an
        // object lacking both reports image.
        if (image == null) {
            throw Util.missingProperty("image", "image", jsonReader);
        } else if (backgroundImage != null) {
            return new VeldeNorBanner(image, backgroundImage);
        } else {
            throw Util.missingProperty("backgroundImage", "background_image", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        VeldeNorBanner veldeNorBanner = (VeldeNorBanner) obj;
        j_2.f("writer", jsonWriter);
        // A null banner is refused with a NullPointerException instead of being written as JSON
        // null.
        if (veldeNorBanner != null) {
            jsonWriter.beginObject();
            jsonWriter.name("image");
            this.stringAdapter.toJson(jsonWriter, veldeNorBanner.image);
            jsonWriter.name("background_image");
            this.stringAdapter.toJson(jsonWriter, veldeNorBanner.backgroundImage);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return DataClassOutlines.buildString(40, "GeneratedJsonAdapter(VeldeNorBanner)", "toString(...)");
    }
}
