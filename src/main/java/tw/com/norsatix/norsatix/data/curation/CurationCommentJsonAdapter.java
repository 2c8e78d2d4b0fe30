/*
 * Converts CurationComment to and from JSON with Moshi. The constructor asks the Moshi instance
 * for one delegate adapter per field type. fromJson walks the object's keys and matches each
 * against the fixed options list, then hands its value to the matching delegate. It checks the
 * required fields before calling the CurationComment constructor. toJson writes the keys back in a
 * fixed order through the same delegates, with the one String delegate serving id, title and
 * content.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

public final class CurationCommentJsonAdapter extends JsonAdapter {

    /**
     * The order here matters: selectName returns a key's position in this list, and the switch in
     * fromJson relies on 0 being id through 7 being product.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "member", "rating", "title", "content", "images", "link", "product");
    public final JsonAdapter idAdapter;
    public final JsonAdapter memberAdapter;
    public final JsonAdapter ratingAdapter;
    public final JsonAdapter imagesAdapter;
    public final JsonAdapter linkAdapter;
    public final JsonAdapter productAdapter;

    /**
     * Each moshi.adapter call gets an empty annotation set, so every delegate is the plain adapter
     * for its type. The third argument only names the field. Integer.TYPE selects the primitive
     * int adapter for rating.
     */
    public CurationCommentJsonAdapter(
            Moshi moshi) {
        j_2.f("moshi", moshi);
        Class<String> type = String.class;
        this.idAdapter = moshi.adapter(type, EmptySet.INSTANCE, "id");
        this.memberAdapter = moshi.adapter(CommentMember.class, EmptySet.INSTANCE, "member");
        this.ratingAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "rating");
        this.imagesAdapter = moshi.adapter(Image.class, EmptySet.INSTANCE, "images");
        this.linkAdapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
        this.productAdapter = moshi.adapter(CurationReviewProduct.class, EmptySet.INSTANCE, "product");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // rating is held as a boxed Integer so that null can mean "not seen yet"; member and
        // product use null the same way.
        Integer num = null;
        String id = null;
        CommentMember commentMember = null;
        String title = null;
        String content = null;
        Image image = null;
        LinkV2 linkV2 = null;
        CurationReviewProduct curationReviewProduct = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            JsonAdapter stringAdapter = this.idAdapter;
            switch (reader.selectName(this.options)) {
                // Keys outside the options list are skipped along with their values, so extra
                // fields in the input do not fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // id, title and content have no null check, so an explicit JSON null leaves
                    // them null.
                    id = (String) stringAdapter.fromJson(reader);
                    break;
                case 1:
                    commentMember = (CommentMember) this.memberAdapter.fromJson(reader);
                    // An explicit JSON null for member fails here, inside the loop. An absent
                    // member key fails only after the loop ends.
                    if (commentMember == null) {
                        throw Util.unexpectedNull("member", "member", reader);
                    }
                    break;
                case 2:
                    num = (Integer) this.ratingAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("rating", "rating", reader);
                    }
                    break;
                case 3:
                    title = (String) stringAdapter.fromJson(reader);
                    break;
                case 4:
                    content = (String) stringAdapter.fromJson(reader);
                    break;
                case 5:
                    image = (Image) this.imagesAdapter.fromJson(reader);
                    break;
                case 6:
                    linkV2 = (LinkV2) this.linkAdapter.fromJson(reader);
                    break;
                case 7:
                    curationReviewProduct = (CurationReviewProduct) this.productAdapter.fromJson(reader);
                    if (curationReviewProduct == null) {
                        throw Util.unexpectedNull("product", "product", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in the order member, rating, product. An object missing both
        // member and product therefore reports member.
        if (commentMember == null) {
            throw Util.missingProperty("member", "member", reader);
        } else if (num == null) {
            throw Util.missingProperty("rating", "rating", reader);
        } else {
            int intValue = num.intValue();
            if (curationReviewProduct != null) {
                return new CurationComment(id, commentMember, intValue, title, content, image, linkV2, curationReviewProduct);
            }
            throw Util.missingProperty("product", "product", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        CurationComment curationComment = (CurationComment) obj;
        j_2.f("writer", writer);
        if (curationComment != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, curationComment.commentId);
            writer.name("member");
            this.memberAdapter.toJson(writer, curationComment.member);
            writer.name("rating");
            // The key "title" is handed to BundleFactory.writeInt together with the rating. No
            // writer.name call precedes the title value on the next line.
            BundleFactory.writeInt(curationComment.rating, this.ratingAdapter, writer, "title");
            this.idAdapter.toJson(writer, curationComment.title);
            writer.name("content");
            this.idAdapter.toJson(writer, curationComment.content);
            writer.name("images");
            this.imagesAdapter.toJson(writer, curationComment.images);
            writer.name("link");
            this.linkAdapter.toJson(writer, curationComment.link);
            writer.name("product");
            this.productAdapter.toJson(writer, curationComment.product);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * The text comes only from constants passed to BundleFactory.buildString, never from a parsed
     * comment.
     */
    public final String toString() {
        return BundleFactory.buildString(37, "GeneratedJsonAdapter(CurationComment)", "toString(...)");
    }
}
