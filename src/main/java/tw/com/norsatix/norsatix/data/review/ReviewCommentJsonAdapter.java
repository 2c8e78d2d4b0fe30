/*
 * Converts ReviewComment to and from JSON objects with Moshi, using one child adapter per field
 * that the Moshi instance supplies at construction. Reading accepts keys in any order and matches
 * each against the options list by index. It buffers values in nullable locals and builds the
 * ReviewComment only after the closing brace, once every required field has been seen. Writing
 * emits the six keys in a fixed order. Reply is the only field that may be absent or null, and any
 * other missing field, or explicit null in any other field, throws.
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

import tw.com.norsatix.norsatix.data.author.AuthorV2;

import app.kotlin.j_2;

public final class ReviewCommentJsonAdapter extends JsonAdapter {
    public final JsonAdapter authorAdapter;
    public final JsonAdapter commentAdapter;
    public final JsonAdapter createTimeAdapter;
    public final JsonAdapter productAdapter;
    public final JsonAdapter ratingAdapter;
    public final JsonAdapter replyAdapter;
    /**
     * Positions 0 to 5 here are the case labels in fromJson, so reordering these names means
     * reordering the switch too.
     */
    public final Options options = Options.of("author", "rating", "comment", "product", "reply", "created_at");

    /**
     * Each child adapter is looked up once here and reused for every read and write, and the last
     * argument is the property name that Moshi uses in error messages.
     */
    public ReviewCommentJsonAdapter(Moshi moshi) {
        super();
        j_2.f("moshi", moshi);
        Class<AuthorV2> authorClass = AuthorV2.class;
        EmptySet annotations = EmptySet.INSTANCE;
        authorAdapter = moshi.adapter(authorClass, annotations, "author");
        ratingAdapter = moshi.adapter(int.class, annotations, "rating");
        commentAdapter = moshi.adapter(String.class, annotations, "comment");
        productAdapter = moshi.adapter(ReviewCommentProduct.class, annotations, "product");
        replyAdapter = moshi.adapter(ReviewCommentReply.class, annotations, "reply");
        // The property name is "createTime", while the JSON key is "created_at".
        createTimeAdapter = moshi.adapter(long.class, annotations, "createTime");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Boxed locals start as null, so the checks after the loop can tell an absent key from one
        // that was present, which is why rating and createTime are boxed.
        Integer rating = null;
        ReviewCommentReply reviewCommentReply = null;
        Long createTime = null;
        String comment = null;
        ReviewCommentProduct product = null;
        AuthorV2 authorV2 = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName returns -1 for a key not in options, and both the name and its value
                // are skipped so the reader stays positioned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                // If a key appears twice, the later value overwrites the earlier one.
                case 0:
                    authorV2 = (AuthorV2) authorAdapter.fromJson(reader);
                    if (authorV2 == null) {
                        // An explicit JSON null for a required key fails here, naming both the
                        // property and the JSON key.
                        throw Util.unexpectedNull("author", "author", reader);
                    }
                    break;

                case 1:
                    rating = (Integer) ratingAdapter.fromJson(reader);
                    if (rating == null) {
                        throw Util.unexpectedNull("rating", "rating", reader);
                    }
                    break;

                case 2:
                    comment = (String) commentAdapter.fromJson(reader);
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader);
                    }
                    break;

                case 3:
                    product = (ReviewCommentProduct) productAdapter.fromJson(reader);
                    if (product == null) {
                        throw Util.unexpectedNull("product", "product", reader);
                    }
                    break;

                case 4:
                    // There is no null check, so a null or absent "reply" leaves
                    // reviewCommentReply null.
                    reviewCommentReply = (ReviewCommentReply) replyAdapter.fromJson(reader);
                    break;

                case 5:
                    createTime = (Long) createTimeAdapter.fromJson(reader);
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "created_at", reader);
                    }
                    break;
            }
        }

        // After the object closes, the required fields are checked in the order author, rating,
        // comment, product, createTime, and the first one missing decides the error; for example,
        // {"author":{...},"comment":"ok"} fails on rating.
        reader.endObject();
        if (authorV2 == null) {
            throw Util.missingProperty("author", "author", reader);
        } else if (rating == null) {
            throw Util.missingProperty("rating", "rating", reader);
        } else {
            int intValue = rating.intValue();
            if (comment == null) {
                throw Util.missingProperty("comment", "comment", reader);
            } else if (product == null) {
                throw Util.missingProperty("product", "product", reader);
            } else if (createTime == null) {
                throw Util.missingProperty("createTime", "created_at", reader);
            } else {
                // The reply is passed on as read, possibly null, and the boxed rating and time are
                // unboxed.
                return new ReviewComment(authorV2, intValue, comment, product, reviewCommentReply, createTime.longValue());
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ReviewComment reviewComment = (ReviewComment) value;
        j_2.f("writer", writer);
        // A null value is rejected instead of being written as JSON null, so callers that need
        // nulls must wrap the adapter in nullSafe().
        if (reviewComment == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("author");
            this.authorAdapter.toJson(writer, reviewComment.author);
            writer.name("rating");
            // Writes the rating and then the name of the following "comment" field
            BundleFactory.writeInt(reviewComment.rating, this.ratingAdapter, writer, "comment");
            // This value follows the "comment" name already written by the writeInt call.
            this.commentAdapter.toJson(writer, reviewComment.comment);
            writer.name("product");
            this.productAdapter.toJson(writer, reviewComment.product);
            writer.name("reply");
            // reply may be null at this point, since ReviewComment allows it.
            this.replyAdapter.toJson(writer, reviewComment.reply);
            writer.name("created_at");
            // The primitive time is boxed to Long so that the generic child adapter can take it.
            Long createTime = reviewComment.createTime;
            this.createTimeAdapter.toJson(writer, createTime);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 35 is the length of the label: 20 characters for "GeneratedJsonAdapter", 13 for
        // "ReviewComment" and 2 for the parentheses.
        return BundleFactory.adapterName(35, "GeneratedJsonAdapter(ReviewComment)", "toString(...)");
    }
}
