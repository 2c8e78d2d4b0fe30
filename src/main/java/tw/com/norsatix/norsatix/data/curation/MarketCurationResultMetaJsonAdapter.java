/*
 * Converts between MarketCurationResultMeta and a JSON object that has three required boolean
 * keys. fromJson reads the keys in any order and matches each name to a position in the options
 * table. It keeps each value in a nullable local and checks that all three arrived only after the
 * closing brace. toJson writes the same keys in a fixed order. Both directions depend on the
 * options order, the JSON key strings and the field names staying in step.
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

import errors.ErrorHandler;

import support.BundleFactory;

import app.kotlin.j_2;

public final class MarketCurationResultMetaJsonAdapter extends JsonAdapter {
    /**
     * One adapter serves all three keys because they share the primitive boolean type.
     */
    public final JsonAdapter booleanAdapter;
    public final Options options;

    public MarketCurationResultMetaJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // This order sets the indices that fromJson tests: 0 is should_show_custom_bar, 1 is
        // is_closed and 2 is is_adult.
        this.options = Options.of("should_show_custom_bar", "is_closed", "is_adult");
        this.booleanAdapter = jsonCodec.adapter(Boolean.TYPE, t_2.p, "isShowCustomBar");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        // Boxed locals start as null, so a null left after the loop means the key never appeared.
        // A repeated key overwrites the earlier value.
        Boolean isShowCustomBar = null;
        Boolean isClosed = null;
        Boolean isAdult = null;
        while (jsonReader.hasNext()) {
            // selectName returns the matched option's position, or -1 for a name not in the table.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Boolean value = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (value != null) {
                        isShowCustomBar = value;
                    } else {
                        throw Util.unexpectedNull("isShowCustomBar", "should_show_custom_bar", jsonReader);
                    }
                } else if (index == 1) {
                    Boolean value = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (value != null) {
                        isClosed = value;
                    } else {
                        throw Util.unexpectedNull("isClosed", "is_closed", jsonReader);
                    }
                } else if (index == 2 && (isAdult = (Boolean) this.booleanAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("isAdult", "is_adult", jsonReader);
                }
            } else {
                // Unknown name: skip the name and its value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are reported in field order, so an object lacking both is_closed and
        // is_adult reports only is_closed.
        if (isShowCustomBar == null) {
            throw Util.missingProperty("isShowCustomBar", "should_show_custom_bar", jsonReader);
        } else if (isClosed == null) {
            throw Util.missingProperty("isClosed", "is_closed", jsonReader);
        } else if (isAdult != null) {
            return new MarketCurationResultMeta(isShowCustomBar.booleanValue(), isClosed.booleanValue(), isAdult.booleanValue());
        } else {
            throw Util.missingProperty("isAdult", "is_adult", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        MarketCurationResultMeta marketCurationResultMeta = (MarketCurationResultMeta) value;
        j_2.f("writer", jsonWriter);
        if (marketCurationResultMeta != null) {
            jsonWriter.beginObject();
            // Only the first name is written directly. "is_closed" and "is_adult" are handed to
            // the helper calls, and this method never calls endObject itself, so reordering or
            // adding keys means changing that whole chain.
            jsonWriter.name("should_show_custom_bar");
            BundleFactory.writeBooleanAndName(marketCurationResultMeta.shouldShowCustomBar, this.booleanAdapter, jsonWriter, "is_closed");
            BundleFactory.writeBooleanAndName(marketCurationResultMeta.isClosed, this.booleanAdapter, jsonWriter, "is_adult");
            ErrorHandler.writeBooleanAndEnd(marketCurationResultMeta.isAdult, this.booleanAdapter, jsonWriter);
            return;
        }
        // A null value is refused rather than written as JSON null. Moshi's nullSafe() wrapper
        // deals with null before this adapter is reached.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 46 equals the character count of the label string.
        return BundleFactory.buildString(46, "GeneratedJsonAdapter(MarketCurationResultMeta)", "toString(...)");
    }
}
