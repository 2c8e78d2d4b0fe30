/*
 * Maps ReviewCommentReply to and from JSON with Moshi, delegating to a String adapter for content
 * and a long adapter for replied_at. fromJson collects both keys in any order into nullable locals
 * and builds the reply only if both are present and non-null. toJson writes content and then
 * replied_at.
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

import app.kotlin.j_2;

public final class ReviewCommentReplyJsonAdapter extends JsonAdapter {
    public final JsonAdapter contentAdapter;
    /**
     * Index 0 is "content" and index 1 is "replied_at", matching the branches in fromJson.
     */
    public final Options options = Options.of("content", "replied_at");
    public final JsonAdapter replyTimeAdapter;

    public ReviewCommentReplyJsonAdapter(Moshi moshi) {
        super();
        j_2.f("moshi", moshi);
        Class<String> stringClass = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        contentAdapter = moshi.adapter(stringClass, annotations, "content");
        // "replyTime" is the property name used in error messages, while the JSON key is
        // "replied_at".
        replyTimeAdapter = moshi.adapter(long.class, annotations, "replyTime");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Boxed so that an absent "replied_at" stays null and can be reported after the loop.
        Long replyTime = null;
        String content = null;

        while (reader.hasNext()) {
            // 0 selects content, 1 selects replied_at, and -1 means an unknown key whose name and
            // value are skipped.
            int name = reader.selectName(options);
            if (name != 0) {
                if (name != 1) {
                    if (name == -1) {
                        reader.skipName();
                        reader.skipValue();
                    }
                } else {
                    // A repeated "replied_at" overwrites the earlier value.
                    replyTime = (Long) replyTimeAdapter.fromJson(reader);
                    if (replyTime == null) {
                        throw Util.unexpectedNull("replyTime", "replied_at", reader);
                    }
                }
            } else {
                content = (String) contentAdapter.fromJson(reader);
                if (content == null) {
                    // An explicit null content is rejected at once.
                    throw Util.unexpectedNull("content", "content", reader);
                }
            }
        }

        reader.endObject();
        // Content is checked before the time, so {"replied_at":5} fails with content missing.
        if (content == null) {
            throw Util.missingProperty("content", "content", reader);
        } else if (replyTime == null) {
            throw Util.missingProperty("replyTime", "replied_at", reader);
        } else {
            return new ReviewCommentReply(content, replyTime.longValue());
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ReviewCommentReply reply = (ReviewCommentReply) value;
        j_2.f("writer", writer);
        // A null reply is rejected here instead of being written as JSON null.
        if (reply == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("content");
            this.contentAdapter.toJson(writer, reply.content);
            writer.name("replied_at");
            // Boxing the primitive lets the generic long adapter write it.
            Long replyTime = reply.replyTime;
            this.replyTimeAdapter.toJson(writer, replyTime);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 40 is the length of the label: 20 characters for "GeneratedJsonAdapter", 18 for
        // "ReviewCommentReply" and 2 for the parentheses.
        return BundleFactory.adapterName(40, "GeneratedJsonAdapter(ReviewCommentReply)", "toString(...)");
    }
}
