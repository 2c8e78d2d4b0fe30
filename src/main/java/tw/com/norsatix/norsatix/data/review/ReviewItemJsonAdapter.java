/*
 * Converts ReviewItem to and from a JSON object with the keys created_at, title, user_comment,
 * reply, replied_at, rating and link. fromJson reads the keys in any order into local holders,
 * then checks that each required value arrived before calling the ReviewItem constructor. toJson
 * writes all seven keys in a fixed order. All five string fields share one String adapter, the
 * rating uses a primitive float adapter and link uses the LinkV2 adapter, all three taken once
 * from the Moshi instance in the constructor.
 */
package tw.com.norsatix.norsatix.data.review;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

public final class ReviewItemJsonAdapter extends JsonAdapter<ReviewItem> {
    /**
     * The position of each name is the case number that fromJson switches on, so reordering this
     * list means renumbering those cases.
     */
    public final Options options = Options.of("created_at", "title", "user_comment", "reply", "replied_at", "rating", "link");
    /**
     * Despite its name, this adapter reads and writes every string field, because all five need
     * the same String conversion.
     */
    public final JsonAdapter<String> createTimeAdapter;
    public final JsonAdapter<Float> ratingAdapter;
    public final JsonAdapter<LinkV2> linkAdapter;

    public ReviewItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        Class<String> cls = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        this.createTimeAdapter = moshi.adapter(cls, annotations, "createTime");
        // Float.TYPE is the primitive float class, matching the non-null rating field.
        this.ratingAdapter = moshi.adapter(Float.TYPE, annotations, "rating");
        this.linkAdapter = moshi.adapter(LinkV2.class, annotations, "link");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final ReviewItem fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        // Each holder starts null, meaning not seen yet; the checks after the loop rely on that to
        // detect absent keys.
        String createTime = null;
        Float f = null;
        String title = null;
        String comment = null;
        String reply = null;
        String replyTime = null;
        LinkV2 linkV2 = null;
        // A duplicated key simply overwrites its holder, so the last occurrence wins.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // A key not listed in options is skipped together with its value, so extra fields
                // in the payload do not break parsing.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                // An explicit JSON null for a required string fails at once with unexpectedNull,
                // naming both the property and the JSON key.
                case 0:
                    createTime = (String) this.createTimeAdapter.fromJson(jsonReader);
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "created_at", jsonReader);
                    }
                    break;
                case 1:
                    title = (String) this.createTimeAdapter.fromJson(jsonReader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                    break;
                case 2:
                    comment = (String) this.createTimeAdapter.fromJson(jsonReader);
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "user_comment", jsonReader);
                    }
                    break;
                case 3:
                    reply = (String) this.createTimeAdapter.fromJson(jsonReader);
                    if (reply == null) {
                        throw Util.unexpectedNull("reply", "reply", jsonReader);
                    }
                    break;
                case 4:
                    replyTime = (String) this.createTimeAdapter.fromJson(jsonReader);
                    if (replyTime == null) {
                        throw Util.unexpectedNull("replyTime", "replied_at", jsonReader);
                    }
                    break;
                case 5:
                    f = (Float) this.ratingAdapter.fromJson(jsonReader);
                    if (f == null) {
                        throw Util.unexpectedNull("rating", "rating", jsonReader);
                    }
                    break;
                // link has no null check: an explicit null or an absent key both leave linkV2
                // null, which the constructor accepts.
                case 6:
                    linkV2 = (LinkV2) this.linkAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Missing keys are reported in this order. For example, {"title":"t"} fails on createTime
        // first, even though comment, reply, replyTime and rating are also absent.
        if (createTime == null) {
            throw Util.missingProperty("createTime", "created_at", jsonReader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        } else if (comment == null) {
            throw Util.missingProperty("comment", "user_comment", jsonReader);
        } else if (reply == null) {
            throw Util.missingProperty("reply", "reply", jsonReader);
        } else if (replyTime == null) {
            throw Util.missingProperty("replyTime", "replied_at", jsonReader);
        } else if (f != null) {
            return new ReviewItem(createTime, title, comment, reply, replyTime, f.floatValue(), linkV2);
        } else {
            throw Util.missingProperty("rating", "rating", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, ReviewItem reviewItem) throws IOException {
        ReviewItem item = reviewItem;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null item throws NullPointerException instead of writing JSON null; callers that need
        // null output must wrap the adapter with nullSafe().
        if (item != null) {
            jsonWriter.beginObject();
            jsonWriter.name("created_at");
            this.createTimeAdapter.toJson(jsonWriter, item.createTime);
            jsonWriter.name("title");
            // The shared String adapter writes every string value, matching how fromJson reads
            // them.
            this.createTimeAdapter.toJson(jsonWriter, item.title);
            jsonWriter.name("user_comment");
            this.createTimeAdapter.toJson(jsonWriter, item.comment);
            jsonWriter.name("reply");
            this.createTimeAdapter.toJson(jsonWriter, item.reply);
            jsonWriter.name("replied_at");
            this.createTimeAdapter.toJson(jsonWriter, item.replyTime);
            jsonWriter.name("rating");
            this.ratingAdapter.toJson(jsonWriter, Float.valueOf(item.rating));
            jsonWriter.name("link");
            this.linkAdapter.toJson(jsonWriter, item.link);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        // 32 is the length of the label GeneratedJsonAdapter(ReviewItem).
        return BundleFactory.buildString(32, "GeneratedJsonAdapter(ReviewItem)", "toString(...)");
    }
}
