/*
 * Reads and writes QARecommendProduct as a JSON object with seven required keys. The constructor
 * resolves an int adapter, a String adapter shared by name, avatar_url and description, and
 * adapters for LinkV2, Image and PriceInfo, all reused on every call. fromJson walks the object
 * once, dispatches each key by its Options index, skips unknown keys and fails at once on a JSON
 * null. After the object closes it fails on the first absent key. toJson emits the same keys in
 * the same order.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import kotlin.collections.SetsKt;
import java.util.Set;

import format.BundleFactory;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

public final class QARecommendProductJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 6 here are the switch cases in fromJson. The JSON key is price while the
     * property is priceInfo.
     */
    public final Options options = Options.of("id", "name", "link", "image", "price", "avatar_url", "description");
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter linkV2Adapter;
    public final JsonAdapter imageAdapter;
    public final JsonAdapter priceInfoAdapter;

    public QARecommendProductJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameter("moshi", moshi);
        Set noAnnotations = SetsKt.emptySet();
        intAdapter = moshi.adapter(int.class, noAnnotations, "id");
        // This single String adapter handles name, avatar_url and description. Only the first
        // property's name is given to Moshi here.
        stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        linkV2Adapter = moshi.adapter(LinkV2.class, noAnnotations, "link");
        imageAdapter = moshi.adapter(Image.class, noAnnotations, "image");
        priceInfoAdapter = moshi.adapter(PriceInfo.class, noAnnotations, "priceInfo");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameter("reader", reader);
        reader.beginObject();
        // id is boxed so that null can mean "not yet seen". It is unboxed into idValue only after
        // the missing-key check below.
        Integer id = null;
        String name = null;
        LinkV2 link = null;
        Image image = null;
        PriceInfo priceInfo = null;
        String avatarUrl = null;
        String description = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName gives -1 for any key not in options. The skip then consumes that
                // key's entire value, however deeply nested.
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer) intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = (String) stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    link = (LinkV2) linkV2Adapter.fromJson(reader);
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader);
                    }
                    break;
                case 3:
                    image = (Image) imageAdapter.fromJson(reader);
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                    break;
                case 4:
                    priceInfo = (PriceInfo) priceInfoAdapter.fromJson(reader);
                    if (priceInfo == null) {
                        // The error carries both spellings, priceInfo and price, so a report can
                        // be matched to the property or to the payload.
                        throw Util.unexpectedNull("priceInfo", "price", reader);
                    }
                    break;
                case 5:
                    avatarUrl = (String) stringAdapter.fromJson(reader);
                    if (avatarUrl == null) {
                        throw Util.unexpectedNull("avatarUrl", "avatar_url", reader);
                    }
                    break;
                case 6:
                    description = (String) stringAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // The order of these checks decides which key an error names when several are absent. id
        // comes first, so a payload holding only description reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int idValue = id;
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader);
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (priceInfo == null) {
            throw Util.missingProperty("priceInfo", "price", reader);
        }
        if (avatarUrl == null) {
            throw Util.missingProperty("avatarUrl", "avatar_url", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        return new QARecommendProduct(idValue, name, link, image, priceInfo, avatarUrl, description);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        QARecommendProduct product = (QARecommendProduct) value;
        Intrinsics.checkParameter("writer", writer);
        // Null is refused rather than written as JSON null. Callers that need nulls must wrap this
        // adapter with nullSafe().
        if (product == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // The helper receives the id together with the next key, name, and no separate name call
        // for name follows. The string write below supplies that key's value, so these two calls
        // must stay adjacent and in this order.
        BundleFactory.writeIntThenName(product.id, intAdapter, writer, "name");
        stringAdapter.toJson(writer, product.name);
        writer.name("link");
        linkV2Adapter.toJson(writer, product.link);
        writer.name("image");
        imageAdapter.toJson(writer, product.image);
        writer.name("price");
        priceInfoAdapter.toJson(writer, product.priceInfo);
        writer.name("avatar_url");
        stringAdapter.toJson(writer, product.avatarUrl);
        writer.name("description");
        stringAdapter.toJson(writer, product.description);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 40 equals the label's length: 21 for the prefix and opening parenthesis, 18 for
        // QARecommendProduct and 1 for the closing parenthesis.
        return BundleFactory.buildString(40, "GeneratedJsonAdapter(QARecommendProduct)", "toString(...)");
    }
}
