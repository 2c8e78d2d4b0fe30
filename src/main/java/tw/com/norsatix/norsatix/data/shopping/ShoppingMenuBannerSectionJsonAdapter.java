/*
 * Reads and writes ShoppingMenuBannerSection as a JSON object with the keys "link" and "image",
 * passing each value to the adapter Moshi supplies for LinkV2 or Image. fromJson collects both
 * values in any key order and skips unknown keys. It builds the section only after the object is
 * closed. toJson writes link first, then image.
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

public final class ShoppingMenuBannerSectionJsonAdapter extends JsonAdapter {

    /**
     * The order here fixes what selectName returns: 0 for "link", 1 for "image" and -1 for any
     * other key, and fromJson branches on those numbers.
     */
    public final Options options = Options.of("link", "image");

    public final JsonAdapter linkAdapter;

    public final JsonAdapter imageAdapter;

    public ShoppingMenuBannerSectionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.linkAdapter = moshi.adapter(LinkV2.class, emptySet, "link");
        this.imageAdapter = moshi.adapter(Image.class, emptySet, "image");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        LinkV2 linkV2 = null;
        Image image = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins, while an
        // explicit JSON null for either key fails at once.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (image = (Image) this.imageAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("image", "image", jsonReader);
                    }
                } else if ((linkV2 = (LinkV2) this.linkAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("link", "link", jsonReader);
                }
            } else {
                // An unknown key is consumed together with its value so the reader stays on the
                // next name; for {"id":3,"link":…} the id pair is skipped and link is still read.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Presence is checked only after endObject, link before image, so an object missing both
        // keys reports link.
        if (linkV2 == null) {
            throw Util.missingProperty("link", "link", jsonReader);
        } else if (image != null) {
            return new ShoppingMenuBannerSection(linkV2, image);
        } else {
            throw Util.missingProperty("image", "image", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingMenuBannerSection shoppingMenuBannerSection = (ShoppingMenuBannerSection) obj;
        Intrinsics.f("writer", jsonWriter);
        if (shoppingMenuBannerSection != null) {
            jsonWriter.beginObject();
            jsonWriter.name("link");
            this.linkAdapter.toJson(jsonWriter, shoppingMenuBannerSection.link);
            jsonWriter.name("image");
            this.imageAdapter.toJson(jsonWriter, shoppingMenuBannerSection.image);
            jsonWriter.endObject();
            return;
        }
        // A null section is rejected instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.buildString(47, "GeneratedJsonAdapter(ShoppingMenuBannerSection)", "toString(...)");
    }
}
