/*
 * Converts between a JSON review object and ReviewsItem one key at a time, using one child adapter
 * per field obtained from Moshi in the constructor. fromJson walks the object's keys, matches each
 * against options by index, keeps the last value seen for each key and builds the item once the
 * object closes. toJson writes the seven keys in a fixed order. Nulls are refused for author,
 * rating, comment, created_at and product, both as an explicit JSON null and as an absent key,
 * while image and link accept null.
 */
package tw.com.norsatix.norsatix.data.review;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

public final class ReviewsItemJsonAdapter extends JsonAdapter {
    public final JsonAdapter authorAdapter;
    public final JsonAdapter commentAdapter;
    /**
     * The index of each name here is the case number in fromJson's switch, so author is 0 and link
     * is 6; reordering this list without the switch would store values in the wrong fields.
     */
    public final Options options = Options.of("author", "rating", "comment", "created_at", "image", "product", "link");
    public final JsonAdapter imageAdapter;
    public final JsonAdapter linkAdapter;
    public final JsonAdapter productAdapter;
    public final JsonAdapter ratingAdapter;

    public ReviewsItemJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.authorAdapter = moshi.adapter(ReviewsAuthor.class, EmptySet.INSTANCE, "author");
        // Integer.TYPE asks for the primitive int adapter; its fromJson still returns a boxed
        // Integer, which is why rating is held as an Integer until the end of fromJson.
        this.ratingAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "rating");
        this.commentAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "comment");
        this.imageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "image");
        this.productAdapter = moshi.adapter(ReviewsProduct.class, EmptySet.INSTANCE, "product");
        this.linkAdapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        ReviewsAuthor author = null;
        Integer rating = null;
        String comment = null;
        String createTime = null;
        String image = null;
        ReviewsProduct product = null;
        LinkV2 link = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for any key not in options; the name and its whole value,
                // nested or not, are skipped so unknown fields are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    author = (ReviewsAuthor) this.authorAdapter.fromJson(reader);
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader);
                    }
                    break;
                case 1:
                    rating = (Integer) this.ratingAdapter.fromJson(reader);
                    if (rating == null) {
                        throw Util.unexpectedNull("rating", "rating", reader);
                    }
                    break;
                case 2:
                    comment = (String) this.commentAdapter.fromJson(reader);
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader);
                    }
                    break;
                case 3:
                    // created_at is a String too, so it is read with the same adapter as comment;
                    // the error still names the property createTime and the JSON key created_at.
                    createTime = (String) this.commentAdapter.fromJson(reader);
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "created_at", reader);
                    }
                    break;
                case 4:
                    // No null check here: an explicit null image is kept, as is a null link below.
                    image = (String) this.imageAdapter.fromJson(reader);
                    break;
                case 5:
                    product = (ReviewsProduct) this.productAdapter.fromJson(reader);
                    if (product == null) {
                        throw Util.unexpectedNull("product", "product", reader);
                    }
                    break;
                case 6:
                    link = (LinkV2) this.linkAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Checked in constructor order, so an object missing both author and rating reports
        // author.
        if (author == null) {
            throw Util.missingProperty("author", "author", reader);
        }
        if (rating == null) {
            throw Util.missingProperty("rating", "rating", reader);
        }
        // Unboxing is only reached after the null check just above.
        int ratingValue = rating;
        if (comment == null) {
            throw Util.missingProperty("comment", "comment", reader);
        }
        if (createTime == null) {
            throw Util.missingProperty("createTime", "created_at", reader);
        }
        if (product == null) {
            throw Util.missingProperty("product", "product", reader);
        }
        return new ReviewsItem(author, ratingValue, comment, createTime, image, product, link);
    }

    @Override
    public final void toJson(JsonWriter writer, Object valueObj) throws IOException {
        ReviewsItem value = (ReviewsItem) valueObj;
        Intrinsics.checkNotNullParameter("writer", writer);
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("author");
            this.authorAdapter.toJson(writer, value.author);
            writer.name("rating");
            // Writes the rating and then the "comment" name.
            BundleFactory.writeInt(value.rating, this.ratingAdapter, writer, "comment");
            this.commentAdapter.toJson(writer, value.comment);
            writer.name("created_at");
            this.commentAdapter.toJson(writer, value.createTime);
            writer.name("image");
            this.imageAdapter.toJson(writer, value.image);
            writer.name("product");
            this.productAdapter.toJson(writer, value.product);
            writer.name("link");
            this.linkAdapter.toJson(writer, value.link);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(33, "GeneratedJsonAdapter(ReviewsItem)", "toString(...)");
    }
}
