/*
 * Reads and writes ReviewCommentProduct as JSON with Moshi, holding one child adapter per field.
 * fromJson walks the keys in any order and dispatches on the index that selectName returns. Title
 * and image are required and non-null, while link may be absent or null. toJson always writes
 * title, image and link in that order.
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

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

public final class ReviewCommentProductJsonAdapter extends JsonAdapter {
    public final JsonAdapter imageAdapter;
    public final JsonAdapter linkInfoAdapter;
    /**
     * Index 0 is title, 1 is image and 2 is link, matching the nested branches in fromJson.
     */
    public final Options options = Options.of("title", "image", "link");
    public final JsonAdapter titleAdapter;

    /**
     * The third argument to each adapter lookup is the property name used in Moshi error messages,
     * which is why the link lookup uses "linkInfo" while the JSON key is "link".
     */
    public ReviewCommentProductJsonAdapter(Moshi moshi) {
        super();
        j_2.f("moshi", moshi);
        Class<String> stringClass = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        titleAdapter = moshi.adapter(stringClass, annotations, "title");
        this.imageAdapter = moshi.adapter(Image.class, annotations, "image");
        linkInfoAdapter = moshi.adapter(LinkV2.class, annotations, "linkInfo");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String title = null;
        Image image = null;
        LinkV2 linkInfo = null;

        // The nested ifs act as a switch on the selectName result: 0 is title, 1 is image, 2 is
        // link and -1 is an unknown key.
        while (reader.hasNext()) {
            int name = reader.selectName(options);
            if (name != 0) {
                if (name != 1) {
                    if (name != 2) {
                        // An unknown key has its name and value skipped, so the reader moves on to
                        // the next entry.
                        if (name == -1) {
                            reader.skipName();
                            reader.skipValue();
                        }
                    } else {
                        // There is no null check, so a null "link" is kept as null, and a repeated
                        // key replaces the earlier value.
                        linkInfo = (LinkV2) linkInfoAdapter.fromJson(reader);
                    }
                } else {
                    image = (Image) imageAdapter.fromJson(reader);
                    if (image == null) {
                        // An explicit null image fails immediately, before the object is finished.
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                }
            } else {
                title = (String) titleAdapter.fromJson(reader);
                if (title == null) {
                    // An explicit null title fails immediately, naming both the property and the
                    // key.
                    throw Util.unexpectedNull("title", "title", reader);
                }
            }
        }

        reader.endObject();
        // Title is checked before image, so an object with neither fails on title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        } else {
            // linkInfo is passed as read, possibly null.
            return new ReviewCommentProduct(title, image, linkInfo);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ReviewCommentProduct product = (ReviewCommentProduct) value;
        j_2.f("writer", writer);
        // A null value throws here, and wrapping the adapter in nullSafe() is needed to write JSON
        // null.
        if (product == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("title");
            titleAdapter.toJson(writer, product.title);
            writer.name("image");
            imageAdapter.toJson(writer, product.image);
            // The key written is "link", which mirrors the key read, so an object round-trips.
            writer.name("link");
            linkInfoAdapter.toJson(writer, product.linkInfo);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 42 is the length of the label: 20 characters for "GeneratedJsonAdapter", 20 for
        // "ReviewCommentProduct" and 2 for the parentheses.
        return BundleFactory.adapterName(42, "GeneratedJsonAdapter(ReviewCommentProduct)", "toString(...)");
    }
}
