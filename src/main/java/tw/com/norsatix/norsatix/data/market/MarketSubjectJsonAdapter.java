/*
 * Moshi adapter between MarketSubject and a JSON object with "title", "subtitle", "link" and
 * "products" keys. The constructor gets three child adapters. The one String adapter serves both
 * title and subtitle, which is why there is no separate subtitle adapter. fromJson routes each
 * known key to the matching adapter and skips the rest. After the object closes, it requires
 * title, subtitle and products. toJson writes the four keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.market;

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

import kd.t_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

public final class MarketSubjectJsonAdapter extends JsonAdapter<MarketSubject> {
    public final JsonAdapter<LinkV2> linkAdapter;
    public final Options options;
    public final JsonAdapter<List<MarketProductCardV3Entity>> productsAdapter;
    public final JsonAdapter<String> titleAdapter;

    public MarketSubjectJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // Indexes follow this order: 0 is title, 1 is subtitle, 2 is link and 3 is products.
        this.options = Options.of("title", "subtitle", "link", "products");
        t_2 annotations = t_2.p;
        // This String adapter is used for both the title and the subtitle fields, when reading and
        // when writing.
        this.titleAdapter = moshi.adapter(String.class, annotations, "title");
        this.linkAdapter = moshi.adapter(LinkV2.class, annotations, "link");
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketProductCardV3Entity.class), annotations, "products");
    }

    @Override
    public final MarketSubject fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // All locals start as null. Link may stay null without an error, and the other three are
        // required. A repeated key keeps the last value read.
        LinkV2 linkV2 = null;
        String str = null;
        String str2 = null;
        List<MarketProductCardV3Entity> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName == 3 && (list = this.productsAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("products", "products", jsonReader);
                        }
                    } else {
                        linkV2 = this.linkAdapter.fromJson(jsonReader);
                    }
                } else if ((str2 = this.titleAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("subtitle", "subtitle", jsonReader);
                }
            } else if ((str = this.titleAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("title", "title", jsonReader);
            }
        }
        jsonReader.endObject();
        // The checks run in the order title, subtitle, products, and the first missing one is
        // reported. For example, {"products":[]} fails on title even though subtitle is also
        // missing.
        if (str == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        }
        if (str2 == null) {
            throw Util.missingProperty("subtitle", "subtitle", jsonReader);
        }
        if (list != null) {
            return new MarketSubject(str, str2, linkV2, list);
        }
        throw Util.missingProperty("products", "products", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, MarketSubject marketSubject) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        // Null input throws instead of being written as JSON null. The adapter must be wrapped
        // with nullSafe() to write null.
        if (marketSubject == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        this.titleAdapter.toJson(jsonWriter, marketSubject.title);
        jsonWriter.name("subtitle");
        this.titleAdapter.toJson(jsonWriter, marketSubject.subtitle);
        jsonWriter.name("link");
        // The link key is written on every call, including when the field is null. The resolved
        // LinkV2 adapter and the writer decide how that null is written.
        this.linkAdapter.toJson(jsonWriter, marketSubject.link);
        jsonWriter.name("products");
        this.productsAdapter.toJson(jsonWriter, marketSubject.products);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(35, "GeneratedJsonAdapter(MarketSubject)", "toString(...)");
    }
}
