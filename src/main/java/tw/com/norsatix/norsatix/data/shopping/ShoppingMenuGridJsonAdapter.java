/*
 * Converts ShoppingMenuGrid to and from a JSON object keyed "name", "link" and "image". The name
 * goes through Moshi's String adapter and the other two values through the adapters for LinkV2 and
 * Image. All three adapters are looked up once in the constructor and reused on every call.
 * Reading accepts the keys in any order and ignores extras. Writing emits them in the fixed order
 * name, link, image.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

public final class ShoppingMenuGridJsonAdapter extends JsonAdapter {

    /**
     * Position decides the index selectName returns: name is 0, link 1, image 2, and any unknown
     * key -1.
     */
    public final Options options = Options.of("name", "link", "image");

    public final JsonAdapter stringAdapter;

    public final JsonAdapter linkAdapter;

    public final JsonAdapter imageAdapter;

    public ShoppingMenuGridJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.linkAdapter = moshi.adapter(LinkV2.class, emptySet, "link");
        this.imageAdapter = moshi.adapter(Image.class, emptySet, "image");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        String str = null;
        LinkV2 linkV2 = null;
        Image image = null;
        // Each matched key is decoded at once, so a JSON null for any of the three aborts with
        // unexpectedNull before the object ends, and a repeated key keeps its last value.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (image = (Image) this.imageAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("image", "image", jsonReader);
                        }
                    } else if ((linkV2 = (LinkV2) this.linkAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("link", "link", jsonReader);
                    }
                } else if ((str = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("name", "name", jsonReader);
                }
            } else {
                // Calling skipName before skipValue discards both halves of an unrecognised pair,
                // such as "badge":{…}, without disturbing the loop.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The required-field checks run in the order name, link, image, so the first missing key
        // is the one reported, and the tile is built only when all three are set.
        if (str == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (linkV2 == null) {
            throw Util.missingProperty("link", "link", jsonReader);
        } else if (image != null) {
            return new ShoppingMenuGrid(str, linkV2, image);
        } else {
            throw Util.missingProperty("image", "image", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingMenuGrid shoppingMenuGrid = (ShoppingMenuGrid) obj;
        Intrinsics.f("writer", jsonWriter);
        if (shoppingMenuGrid != null) {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, shoppingMenuGrid.name);
            jsonWriter.name("link");
            this.linkAdapter.toJson(jsonWriter, shoppingMenuGrid.link);
            jsonWriter.name("image");
            this.imageAdapter.toJson(jsonWriter, shoppingMenuGrid.image);
            jsonWriter.endObject();
            return;
        }
        // A null tile fails here instead of producing JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.buildString(38, "GeneratedJsonAdapter(ShoppingMenuGrid)", "toString(...)");
    }
}
