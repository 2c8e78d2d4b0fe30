/*
 * Reads and writes ProdDescBadge as a JSON object with two required string keys, title and image.
 * One String adapter obtained from Moshi handles both values in both directions. fromJson skips
 * unknown keys, rejects an explicit null at once and rejects a missing key only after the object
 * ends. toJson writes title first, then image.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import bundles.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

public final class ProdDescBadgeJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is title and 1 is image. The JSON key image fills the field imageUrl.
     */
    public final Options options = Options.of(new String[]{"title", "image"});
    /**
     * Serves both string values, although Moshi was asked for it under the name title only.
     */
    public final JsonAdapter titleAdapter;

    public ProdDescBadgeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String title = null;
        String imageUrl = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // The name is not in options, so both the name and its value are dropped and the loop
            // moves on.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                JsonAdapter stringAdapter = this.titleAdapter;
                if (selectName == 0) {
                    title = (String) stringAdapter.fromJson(jsonReader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                } else if (selectName == 1 && (imageUrl = (String) stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("imageUrl", "image", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // A missing title is reported before a missing image.
        if (title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        } else if (imageUrl != null) {
            return new ProdDescBadge(title, imageUrl);
        } else {
            throw Util.missingProperty("imageUrl", "image", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast comes before the null check, so a null obj reaches the NullPointerException
        // below.
        ProdDescBadge prodDescBadge = (ProdDescBadge) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (prodDescBadge != null) {
            jsonWriter.beginObject();
            jsonWriter.name("title");
            this.titleAdapter.toJson(jsonWriter, prodDescBadge.title);
            jsonWriter.name("image");
            // imageUrl is written under the key image, mirroring how it is read.
            this.titleAdapter.toJson(jsonWriter, prodDescBadge.imageUrl);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 35 is the character count of the label string passed with it.
        return BundleFactory.buildString(35, "GeneratedJsonAdapter(ProdDescBadge)", "toString(...)");
    }
}
