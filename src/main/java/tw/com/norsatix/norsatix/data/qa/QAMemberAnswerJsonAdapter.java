/*
 * Reads and writes QAMemberAnswer values as JSON objects for Moshi. fromJson matches keys against
 * a ten-entry table and stores each value in a nullable local. After the object closes, it checks
 * that every required field arrived before it calls the constructor. image is the only field that
 * may be missing or null. toJson emits the keys in the same order, using shared int, boolean and
 * string adapters plus delegates for the author and the image. The author goes through whatever
 * adapter Moshi supplies for QAAuthor.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import generated.BundleFactory;

import handlers.ErrorHandler;

import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import tw.com.norsatix.norsatix.data.image.Image;

public final class QAMemberAnswerJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter authorAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter imageAdapter;

    public QAMemberAnswerJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // Each position here is a switch case in fromJson, from 0 for id through 9 for mask_image.
        // Inserting or reordering names shifts every later case.
        this.options = Options.of("id", "author", "like_count", "liked", "floor", "readable_created_at", "readable_updated_at", "content", "image", "mask_image");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Five delegates cover ten keys. The int adapter serves id, like_count and floor; the
        // boolean adapter serves liked and mask_image; the string adapter serves the two
        // timestamps and content.
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
        this.authorAdapter = moshi.adapter(QAAuthor.class, noAnnotations, "author");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isLiked");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "readableCreatedAt");
        this.imageAdapter = moshi.adapter(Image.class, noAnnotations, "image");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        Integer id = null;
        Integer likeCount = null;
        Boolean isLiked = null;
        QAAuthor author = null;
        Integer floor = null;
        Boolean isImageMasked = null;
        String readableCreatedAt = null;
        String readableUpdatedAt = null;
        String content = null;
        Image image = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            JsonAdapter booleanJsonAdapter = this.booleanAdapter;
            JsonAdapter intJsonAdapter = this.intAdapter;
            JsonAdapter stringJsonAdapter = this.stringAdapter;
            switch (selectName) {
                // A key not in the table is skipped together with its value, so extra fields are
                // ignored.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier local, so the last occurrence wins. A
                    // JSON null for any required key throws unexpectedNull at once, naming the
                    // property and the JSON key.
                    id = (Integer) intJsonAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    author = (QAAuthor) this.authorAdapter.fromJson(jsonReader);
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", jsonReader);
                    }
                    break;
                case 2:
                    likeCount = (Integer) intJsonAdapter.fromJson(jsonReader);
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", jsonReader);
                    }
                    break;
                case 3:
                    isLiked = (Boolean) booleanJsonAdapter.fromJson(jsonReader);
                    if (isLiked == null) {
                        throw Util.unexpectedNull("isLiked", "liked", jsonReader);
                    }
                    break;
                case 4:
                    floor = (Integer) intJsonAdapter.fromJson(jsonReader);
                    if (floor == null) {
                        throw Util.unexpectedNull("floor", "floor", jsonReader);
                    }
                    break;
                case 5:
                    readableCreatedAt = (String) stringJsonAdapter.fromJson(jsonReader);
                    if (readableCreatedAt == null) {
                        throw Util.unexpectedNull("readableCreatedAt", "readable_created_at", jsonReader);
                    }
                    break;
                case 6:
                    readableUpdatedAt = (String) stringJsonAdapter.fromJson(jsonReader);
                    if (readableUpdatedAt == null) {
                        throw Util.unexpectedNull("readableUpdatedAt", "readable_updated_at", jsonReader);
                    }
                    break;
                case 7:
                    content = (String) stringJsonAdapter.fromJson(jsonReader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", jsonReader);
                    }
                    break;
                case 8:
                    // No null check here, so a JSON null leaves image null, the same as an absent
                    // key, and the constructor receives that null.
                    image = (Image) this.imageAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    isImageMasked = (Boolean) booleanJsonAdapter.fromJson(jsonReader);
                    if (isImageMasked == null) {
                        throw Util.unexpectedNull("isImageMasked", "mask_image", jsonReader);
                    }
                    break;
            }
        }
        // From here, each required field is checked in constructor order, and the first absent one
        // throws missingProperty. Each boxed value is unboxed only after its own check passes, so
        // no unboxing ever hits a null.
        jsonReader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        int idValue = id.intValue();
        if (author == null) {
            throw Util.missingProperty("author", "author", jsonReader);
        }
        if (likeCount == null) {
            throw Util.missingProperty("likeCount", "like_count", jsonReader);
        }
        int likeCountValue = likeCount.intValue();
        if (isLiked == null) {
            throw Util.missingProperty("isLiked", "liked", jsonReader);
        }
        boolean isLikedValue = isLiked.booleanValue();
        if (floor == null) {
            throw Util.missingProperty("floor", "floor", jsonReader);
        }
        int floorValue = floor.intValue();
        if (readableCreatedAt == null) {
            throw Util.missingProperty("readableCreatedAt", "readable_created_at", jsonReader);
        }
        if (readableUpdatedAt == null) {
            throw Util.missingProperty("readableUpdatedAt", "readable_updated_at", jsonReader);
        }
        if (content == null) {
            throw Util.missingProperty("content", "content", jsonReader);
        }
        // mask_image is checked last. For example,
        // {"id":1,"author":{…},"like_count":0,"liked":false,"floor":3,"readable_created_at":"a","readable_updated_at":"b","content":"c","mask_image":true}
        // builds an answer with a null image, but dropping mask_image instead fails and names
        // isImageMasked.
        if (isImageMasked != null) {
            return new QAMemberAnswer(idValue, author, likeCountValue, isLikedValue, floorValue, readableCreatedAt, readableUpdatedAt, content, image, isImageMasked.booleanValue());
        }
        throw Util.missingProperty("isImageMasked", "mask_image", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        QAMemberAnswer answer = (QAMemberAnswer) obj;
        Intrinsics.f("writer", jsonWriter);
        // A null answer is refused rather than written as JSON null.
        if (answer == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // Primitive fields are boxed so the shared generic adapters can write them; like_count and
        // floor reuse this same int adapter.
        Integer idValue = Integer.valueOf(answer.id);
        JsonAdapter intJsonAdapter = this.intAdapter;
        intJsonAdapter.toJson(jsonWriter, idValue);
        jsonWriter.name("author");
        this.authorAdapter.toJson(jsonWriter, answer.author);
        jsonWriter.name("like_count");
        intJsonAdapter.toJson(jsonWriter, Integer.valueOf(answer.likeCount));
        jsonWriter.name("liked");
        Boolean isLikedValue = Boolean.valueOf(answer.isLiked);
        JsonAdapter booleanJsonAdapter = this.booleanAdapter;
        booleanJsonAdapter.toJson(jsonWriter, isLikedValue);
        jsonWriter.name("floor");
        intJsonAdapter.toJson(jsonWriter, Integer.valueOf(answer.floor));
        jsonWriter.name("readable_created_at");
        JsonAdapter stringJsonAdapter = this.stringAdapter;
        stringJsonAdapter.toJson(jsonWriter, answer.readableCreatedAt);
        jsonWriter.name("readable_updated_at");
        stringJsonAdapter.toJson(jsonWriter, answer.readableUpdatedAt);
        jsonWriter.name("content");
        stringJsonAdapter.toJson(jsonWriter, answer.content);
        jsonWriter.name("image");
        this.imageAdapter.toJson(jsonWriter, answer.image);
        jsonWriter.name("mask_image");
        // mask_image is handed to ErrorHandler.writeValue together with the boolean adapter and
        // the writer, instead of a direct toJson call.
        ErrorHandler.writeValue(answer.isImageMasked, booleanJsonAdapter, jsonWriter);
    }

    @Override
    public final String toString() {
        return BundleFactory.generatedToString(36, "GeneratedJsonAdapter(QAMemberAnswer)", "toString(...)");
    }
}
