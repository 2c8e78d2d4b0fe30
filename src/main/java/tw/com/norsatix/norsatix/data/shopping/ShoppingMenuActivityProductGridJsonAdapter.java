/*
 * Moshi adapter for ShoppingMenuActivityProductGrid that hands link and image values to the
 * adapters Moshi resolves for LinkV2 and Image. fromJson accepts keys in any order, skips unknown
 * ones and rejects explicit nulls at once. After the object closes, it checks that both keys
 * appeared. toJson writes link and then image, and refuses a null entity.
 */
package tw.com.norsatix.norsatix.data.shopping;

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

import app.kotlin.Intrinsics;

public final class ShoppingMenuActivityProductGridJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is link and index 1 is image; the branches in fromJson rely on this order.
     */
    public final Options options = Options.of("link", "image");
    public final JsonAdapter linkAdapter;
    public final JsonAdapter imageAdapter;

    public ShoppingMenuActivityProductGridJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.linkAdapter = moshi.adapter(LinkV2.class, noAnnotations, "link");
        this.imageAdapter = moshi.adapter(Image.class, noAnnotations, "image");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        LinkV2 linkV2 = null;
        Image image = null;
        // A duplicate key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // One expression both stores the decoded image and tests it, so a JSON null
                    // under "image" throws immediately.
                    if (index == 1 && (image = (Image) this.imageAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                } else if ((linkV2 = (LinkV2) this.linkAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("link", "link", reader);
                }
            } else {
                // Unknown keys are dropped along with their values, which keeps the reader aligned
                // on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // link is checked before image, so when both are missing, the error names link.
        if (linkV2 == null) {
            throw Util.missingProperty("link", "link", reader);
        } else if (image != null) {
            return new ShoppingMenuActivityProductGrid(linkV2, image);
        } else {
            throw Util.missingProperty("image", "image", reader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMenuActivityProductGrid shoppingMenuActivityProductGrid = (ShoppingMenuActivityProductGrid) value;
        Intrinsics.f("writer", writer);
        if (shoppingMenuActivityProductGrid != null) {
            writer.beginObject();
            writer.name("link");
            this.linkAdapter.toJson(writer, shoppingMenuActivityProductGrid.link);
            writer.name("image");
            this.imageAdapter.toJson(writer, shoppingMenuActivityProductGrid.image);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildToString(53, "GeneratedJsonAdapter(ShoppingMenuActivityProductGrid)", "toString(...)");
    }
}
