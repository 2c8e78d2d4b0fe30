/*
 * Moshi adapter that turns a JSON object with images, caption and youtube_id into a CoverImg and
 * back. A nested Image adapter handles images, and one String adapter serves both optional text
 * fields. fromJson collects values while it scans keys in any order and rejects a JSON null for
 * images on the spot. After the closing brace it fails if images never appeared. toJson writes the
 * three names in a fixed order.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.Intrinsics;

public final class CoverImgJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter imagesAdapter;
    public final JsonAdapter nullableStringAdapter;

    public CoverImgJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is images, 1 is caption and 2 is youtube_id, matching the branch tests in
        // fromJson.
        this.options = Options.of("images", "caption", "youtube_id");
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.imagesAdapter = moshi.adapter(Image.class, emptySet, "images");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "caption");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        Image image = null;
        String caption = null;
        String youtubeId = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            youtubeId = (String) this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        caption = (String) this.nullableStringAdapter.fromJson(reader);
                    }
                } else if ((image = (Image) this.imagesAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("images", "images", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing images key leaves image null, so input such as {"caption":"x"} ends in
        // missingProperty rather than in a CoverImg.
        if (image != null) {
            return new CoverImg(image, caption, youtubeId);
        }
        throw Util.missingProperty("images", "images", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CoverImg coverImg = (CoverImg) value;
        Intrinsics.f("writer", writer);
        if (coverImg != null) {
            writer.beginObject();
            writer.name("images");
            this.imagesAdapter.toJson(writer, coverImg.images);
            writer.name("caption");
            this.nullableStringAdapter.toJson(writer, coverImg.caption);
            writer.name("youtube_id");
            this.nullableStringAdapter.toJson(writer, coverImg.youtubeId);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.generatedName(30, "GeneratedJsonAdapter(CoverImg)", "toString(...)");
    }
}
