/*
 * Converts QAQuestionMeta to and from JSON with Moshi. One int adapter serves both answer_count
 * and like_count, and a boolean adapter serves should_mask_image; both are resolved once in the
 * constructor and reused on every call. Reading makes one pass over the object, matching keys
 * against a prebuilt Options table, and builds the value only after confirming that all three keys
 * were seen. Writing emits the keys in that same order.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import kotlin.collections.SetsKt;
import java.util.Set;

import format.BundleFactory;

import helpers.ErrorHandler;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

public final class QAQuestionMetaJsonAdapter extends JsonAdapter {
    /**
     * Each key's index in this table is its case number in fromJson: answer_count is 0, like_count
     * is 1 and should_mask_image is 2. Reordering or inserting a key here needs the same change in
     * the switch.
     */
    public final Options options = Options.of("answer_count", "like_count", "should_mask_image");
    public final JsonAdapter intAdapter;
    public final JsonAdapter booleanAdapter;

    public QAQuestionMetaJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameter("moshi", moshi);
        Set noAnnotations = SetsKt.emptySet();
        // This one adapter also reads and writes likeCount, even though only answerCount is named
        // here.
        intAdapter = moshi.adapter(int.class, noAnnotations, "answerCount");
        booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "isNeedMaskImage");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameter("reader", reader);
        reader.beginObject();
        // The locals are boxed and start as null, so null after the loop means the key never
        // appeared. A repeated key simply overwrites the earlier value.
        Integer answerCount = null;
        Integer likeCount = null;
        Boolean isNeedMaskImage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    answerCount = (Integer) intAdapter.fromJson(reader);
                    // A key that is present with a JSON null fails here straight away through
                    // unexpectedNull. That is separate from the missingProperty error raised after
                    // the loop for an absent key.
                    if (answerCount == null) {
                        throw Util.unexpectedNull("answerCount", "answer_count", reader);
                    }
                    break;
                case 1:
                    likeCount = (Integer) intAdapter.fromJson(reader);
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "like_count", reader);
                    }
                    break;
                case 2:
                    isNeedMaskImage = (Boolean) booleanAdapter.fromJson(reader);
                    if (isNeedMaskImage == null) {
                        throw Util.unexpectedNull("isNeedMaskImage", "should_mask_image", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run only after endObject, in declaration order. An object lacking all three
        // keys therefore reports only answerCount.
        if (answerCount == null) {
            throw Util.missingProperty("answerCount", "answer_count", reader);
        }
        int answerCountValue = answerCount;
        if (likeCount == null) {
            throw Util.missingProperty("likeCount", "like_count", reader);
        }
        int likeCountValue = likeCount;
        if (isNeedMaskImage == null) {
            throw Util.missingProperty("isNeedMaskImage", "should_mask_image", reader);
        }
        boolean isNeedMaskImageValue = isNeedMaskImage;
        return new QAQuestionMeta(answerCountValue, likeCountValue, isNeedMaskImageValue);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        QAQuestionMeta meta = (QAQuestionMeta) value;
        Intrinsics.checkParameter("writer", writer);
        // Null is refused rather than written as JSON null. A caller that needs nulls must go
        // through this adapter's nullSafe() wrapper.
        if (meta == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("answer_count");
        // The helper is handed the next key, like_count, together with the answer count, and no
        // separate name call for like_count follows. These calls must keep this order.
        BundleFactory.writeIntThenName(meta.answerCount, intAdapter, writer, "like_count");
        BundleFactory.writeIntThenName(meta.likeCount, intAdapter, writer, "should_mask_image");
        // Writes the last value and closes the object
        ErrorHandler.writeBooleanAndEnd(meta.shouldMaskImage, booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        // 36 equals the label's length: 21 characters for the prefix with its opening parenthesis,
        // 14 for QAQuestionMeta and 1 for the closing parenthesis.
        return BundleFactory.buildString(36, "GeneratedJsonAdapter(QAQuestionMeta)", "toString(...)");
    }
}
