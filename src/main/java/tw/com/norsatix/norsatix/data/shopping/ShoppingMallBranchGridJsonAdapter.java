/*
 * Converts between JSON objects and ShoppingMallBranchGrid values with Moshi. The constructor asks
 * the Moshi instance for one delegate adapter per field and builds the name table once. fromJson
 * walks the object's names, hands each known value to its delegate, and builds the grid only after
 * the object closes; toJson writes the three fields in a fixed order. All three fields are
 * required in both directions: an explicit null or a missing name stops reading with an exception.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import text.Strings;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class ShoppingMallBranchGridJsonAdapter extends JsonAdapter {
    public final JsonAdapter imageAdapter;
    public final JsonAdapter linkAdapter;
    public final Options options;
    public final JsonAdapter titleAdapter;

    public ShoppingMallBranchGridJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // The option order fixes the indexes that selectName returns: 0 for title, 1 for link and
        // 2 for image.
        this.options = Options.of("title", "link", "image");
        Class<String> cls = String.class;
        EmptySet set = EmptySet.INSTANCE;
        this.titleAdapter = moshi.adapter(cls, set, "title");
        this.linkAdapter = moshi.adapter(LinkV2.class, set, "link");
        this.imageAdapter = moshi.adapter(Image.class, set, "image");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String str = null;
        LinkV2 linkV2 = null;
        Image image = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // selectName gives -1 for any name outside the table, so extra members never make the
            // parse fail.
            if (index == -1) {
                // unknown name: skip it and its value
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // If a name appears twice, the later value wins, because each match reassigns the
                // local.
                str = (String) this.titleAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
            } else if (index == 1) {
                linkV2 = (LinkV2) this.linkAdapter.fromJson(reader);
                if (linkV2 == null) {
                    throw Util.unexpectedNull("link", "link", reader);
                }
            } else if (index == 2 && (image = (Image) this.imageAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("image", "image", reader);
            }
        }
        // The required checks run only after the whole object is consumed. They run in the order
        // title, link, image, and the error names only the first absent field.
        reader.endObject();
        if (str == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (linkV2 == null) {
            throw Util.missingProperty("link", "link", reader);
        } else if (image != null) {
            return new ShoppingMallBranchGrid(str, linkV2, image);
        } else {
            throw Util.missingProperty("image", "image", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchGrid shoppingMallBranchGrid = (ShoppingMallBranchGrid) value;
        Intrinsics.f("writer", writer);
        if (shoppingMallBranchGrid != null) {
            writer.beginObject();
            writer.name("title");
            this.titleAdapter.toJson(writer, shoppingMallBranchGrid.title);
            writer.name("link");
            this.linkAdapter.toJson(writer, shoppingMallBranchGrid.link);
            writer.name("image");
            this.imageAdapter.toJson(writer, shoppingMallBranchGrid.image);
            writer.endObject();
            return;
        }
        // A null value is rejected here instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 44 is the label's length: 20 for GeneratedJsonAdapter, 22 for the class name and 2 for
        // the parentheses.
        return Strings.withCapacity(44, "GeneratedJsonAdapter(ShoppingMallBranchGrid)", "toString(...)");
    }
}
