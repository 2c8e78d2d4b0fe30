/*
 * Moshi adapter for ShoppingMenuActivitySection that maps the JSON keys link, image and
 * product_grids to the section's fields. The constructor fetches adapters for LinkV2, Image and
 * List<ShoppingMenuActivityProductGrid>; the list adapter decodes each tile through the adapter
 * Moshi resolves for ShoppingMenuActivityProductGrid. fromJson fills three nullable slots while
 * scanning keys, then requires all three before building the section, and toJson writes them in
 * the same key order. The fixed superclass values are neither read from nor written to JSON.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

public final class ShoppingMenuActivitySectionJsonAdapter extends JsonAdapter {
    /**
     * link is 0, image 1 and product_grids 2; these indexes drive the nested branches in fromJson.
     */
    public final Options options = Options.of("link", "image", "product_grids");
    public final JsonAdapter linkAdapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter productGridsAdapter;

    public ShoppingMenuActivitySectionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.linkAdapter = moshi.adapter(LinkV2.class, noAnnotations, "link");
        this.imageAdapter = moshi.adapter(Image.class, noAnnotations, "image");
        // An empty JSON array is accepted and yields an empty list; only null or a missing key
        // fails.
        this.productGridsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMenuActivityProductGrid.class), noAnnotations, "productGrids");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        LinkV2 linkV2 = null;
        Image image = null;
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // The combined condition both stores and tests the decoded list, so a JSON
                        // null under product_grids throws immediately.
                        if (index == 2 && (list = (List) this.productGridsAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("productGrids", "product_grids", reader);
                        }
                    } else if ((image = (Image) this.imageAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                } else if ((linkV2 = (LinkV2) this.linkAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("link", "link", reader);
                }
            } else {
                // Skipping the name and value together stops unknown keys, such as an extra
                // "title", from breaking parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        // Presence checks come after endObject, so an error for a missing key is raised only once
        // the whole object has been consumed.
        reader.endObject();
        // Keys are checked in the order link, image, product_grids, and only the first missing one
        // is reported.
        if (linkV2 == null) {
            throw Util.missingProperty("link", "link", reader);
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (list == null) {
            throw Util.missingProperty("productGrids", "product_grids", reader);
        }
        return new ShoppingMenuActivitySection(linkV2, image, list);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMenuActivitySection shoppingMenuActivitySection = (ShoppingMenuActivitySection) value;
        Intrinsics.f("writer", writer);
        // A null entity is refused rather than written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (shoppingMenuActivitySection != null) {
            writer.beginObject();
            writer.name("link");
            this.linkAdapter.toJson(writer, shoppingMenuActivitySection.link);
            writer.name("image");
            this.imageAdapter.toJson(writer, shoppingMenuActivitySection.image);
            // An empty productGrids list is written as an empty JSON array.
            writer.name("product_grids");
            this.productGridsAdapter.toJson(writer, shoppingMenuActivitySection.productGrids);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildToString(49, "GeneratedJsonAdapter(ShoppingMenuActivitySection)", "toString(...)");
    }
}
