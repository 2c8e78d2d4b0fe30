/*
 * Converts RichPriceInfo to and from a JSON object whose keys differ from the property names:
 * current is price, original is originPrice, discount is discountPrice, and special_text is
 * specialText. fromJson reads keys in any order into locals and skips unknown ones. It rejects an
 * explicit null for every key except discount. Once the object closes, it throws for the first
 * required key that never appeared. toJson writes all six keys in a fixed order from the object's
 * own fields.
 */
package tw.com.norsatix.norsatix.data.product;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import java.util.Set;

import app.kotlin.Intrinsics;

public final class RichPriceInfoJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 5 follow this key order and are the switch cases in fromJson.
     */
    public final Options options;
    /**
     * Reused for the five required string keys.
     */
    public final JsonAdapter priceAdapter;
    /**
     * A separate adapter for the optional discount, the one key whose null is accepted.
     */
    public final JsonAdapter discountPriceAdapter;

    public RichPriceInfoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("current", "original", "discount", "currency", "suffix", "special_text");
        Set emptySet = SetsKt.emptySet();
        this.priceAdapter = moshi.adapter(String.class, emptySet, "price");
        this.discountPriceAdapter = moshi.adapter(String.class, emptySet, "discountPrice");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String price = null;
        String originPrice = null;
        String discountPrice = null;
        String currency = null;
        String suffix = null;
        String specialText = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Fetched on each pass of the loop but used only by the cases for required keys.
            JsonAdapter jsonAdapter = this.priceAdapter;
            switch (selectName) {
                // For an unmatched key, both name and value are skipped so the loop resumes at the
                // next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    price = (String) jsonAdapter.fromJson(reader);
                    if (price == null) {
                        // Errors name both the property and its JSON key, here price and current,
                        // so a failure can be traced back to the payload.
                        throw Util.unexpectedNull("price", "current", reader);
                    }
                    break;
                case 1:
                    originPrice = (String) jsonAdapter.fromJson(reader);
                    if (originPrice == null) {
                        throw Util.unexpectedNull("originPrice", "original", reader);
                    }
                    break;
                // A null or repeated discount just overwrites the local, and an absent one leaves
                // it null.
                case 2:
                    discountPrice = (String) this.discountPriceAdapter.fromJson(reader);
                    break;
                case 3:
                    currency = (String) jsonAdapter.fromJson(reader);
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader);
                    }
                    break;
                case 4:
                    suffix = (String) jsonAdapter.fromJson(reader);
                    if (suffix == null) {
                        throw Util.unexpectedNull("suffix", "suffix", reader);
                    }
                    break;
                case 5:
                    specialText = (String) jsonAdapter.fromJson(reader);
                    if (specialText == null) {
                        throw Util.unexpectedNull("specialText", "special_text", reader);
                    }
                    break;
            }
        }
        // Required keys are checked only after the whole object is read, in the order current,
        // original, currency, suffix, special_text. For example,
        // {"current":"5","original":"7","currency":"x","suffix":"y","special_text":"z"} passes
        // every check and yields a RichPriceInfo with a null discountPrice.
        reader.endObject();
        if (price == null) {
            throw Util.missingProperty("price", "current", reader);
        }
        if (originPrice == null) {
            throw Util.missingProperty("originPrice", "original", reader);
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader);
        }
        if (suffix == null) {
            throw Util.missingProperty("suffix", "suffix", reader);
        }
        if (specialText != null) {
            return new RichPriceInfo(price, originPrice, discountPrice, currency, suffix, specialText);
        }
        throw Util.missingProperty("specialText", "special_text", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        RichPriceInfo richPriceInfo = (RichPriceInfo) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null value is refused instead of being written as JSON null; wrapping with nullSafe()
        // is the way to allow it.
        if (richPriceInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("current");
        // Reads the subclass's own fields, so the JSON written covers the same values equals
        // compares.
        String price2 = richPriceInfo.price2;
        JsonAdapter jsonAdapter = this.priceAdapter;
        jsonAdapter.toJson(jsonWriter, price2);
        jsonWriter.name("original");
        jsonAdapter.toJson(jsonWriter, richPriceInfo.originPrice2);
        jsonWriter.name("discount");
        this.discountPriceAdapter.toJson(jsonWriter, richPriceInfo.discountPrice);
        jsonWriter.name("currency");
        jsonAdapter.toJson(jsonWriter, richPriceInfo.currency2);
        jsonWriter.name("suffix");
        jsonAdapter.toJson(jsonWriter, richPriceInfo.suffix);
        jsonWriter.name("special_text");
        jsonAdapter.toJson(jsonWriter, richPriceInfo.specialText);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 35 is the length of the label GeneratedJsonAdapter(RichPriceInfo).
        return BundleFactory.abbreviate(35, "GeneratedJsonAdapter(RichPriceInfo)", "toString(...)");
    }
}
