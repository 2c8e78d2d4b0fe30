/*
 * Converts PromotionItem to and from a JSON object. id, name and original_price are required,
 * while small_image_url and large_image_url may be absent. fromJson dispatches each key by its
 * options index into nullable locals and checks the required ones after the object closes. toJson
 * writes all five keys in a fixed order. The two int keys share one adapter, and the two URL keys
 * share another.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

public final class PromotionItemJsonAdapter extends JsonAdapter {
    /**
     * Also used for original_price, since both are primitive ints.
     */
    public final JsonAdapter idAdapter;
    /**
     * Used for both small_image_url and large_image_url.
     */
    public final JsonAdapter imageUrlAdapter;
    public final JsonAdapter nameAdapter;
    public final Options options;

    public PromotionItemJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // These positions are the indices that fromJson tests: 0 id, 1 name, 2 small_image_url, 3
        // large_image_url and 4 original_price.
        this.options = Options.of("id", "name", "small_image_url", "large_image_url", "original_price");
        this.idAdapter = jsonCodec.adapter(Integer.TYPE, t_2.p, "id");
        this.nameAdapter = jsonCodec.adapter(String.class, t_2.p, "name");
        this.imageUrlAdapter = jsonCodec.adapter(String.class, t_2.p, "smallImgUrl");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        // Null after the loop marks an absent key. A repeated key keeps the last value read.
        Integer id = null;
        String name = null;
        Integer originalPrice = null;
        String smallImgUrl = null;
        String largeImgUrl = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Integer value = (Integer) this.idAdapter.fromJson(jsonReader);
                    if (value != null) {
                        id = value;
                    } else {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                } else if (index == 1) {
                    name = (String) this.nameAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                } else if (index == 2) {
                    // No null check follows, so an absent key or a null returned by the adapter
                    // leaves the URL null in the built item.
                    smallImgUrl = (String) this.imageUrlAdapter.fromJson(jsonReader);
                } else if (index == 3) {
                    largeImgUrl = (String) this.imageUrlAdapter.fromJson(jsonReader);
                } else if (index == 4 && (originalPrice = (Integer) this.idAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("originalPrice", "original_price", jsonReader);
                }
            } else {
                // Unknown name: skip the name and its value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Only id, name and original_price are required, checked in that order. The image URLs
        // never cause a missing-property error.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        int intValue = id.intValue();
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (originalPrice != null) {
            return new PromotionItem(intValue, name, smallImgUrl, largeImgUrl, originalPrice.intValue());
        } else {
            throw Util.missingProperty("originalPrice", "original_price", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        PromotionItem promotionItem = (PromotionItem) value;
        j_2.f("writer", jsonWriter);
        if (promotionItem != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The helper receives the "name" key, and the name value is written by the next line,
            // so the two calls must stay together in this order.
            BundleFactory.writeIntAndName(promotionItem.id, this.idAdapter, jsonWriter, "name");
            this.nameAdapter.toJson(jsonWriter, promotionItem.name);
            jsonWriter.name("small_image_url");
            this.imageUrlAdapter.toJson(jsonWriter, promotionItem.smallImgUrl);
            jsonWriter.name("large_image_url");
            this.imageUrlAdapter.toJson(jsonWriter, promotionItem.largeImgUrl);
            jsonWriter.name("original_price");
            // The int is boxed because the shared adapter is reached through the untyped
            // JsonAdapter interface.
            this.idAdapter.toJson(jsonWriter, Integer.valueOf(promotionItem.originalPrice));
            jsonWriter.endObject();
            return;
        }
        // Null input is refused. Use nullSafe() to allow writing a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 35 equals the character count of the label string.
        return BundleFactory.buildString(35, "GeneratedJsonAdapter(PromotionItem)", "toString(...)");
    }
}
