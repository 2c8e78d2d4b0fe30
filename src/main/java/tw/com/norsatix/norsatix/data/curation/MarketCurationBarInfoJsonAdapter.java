/*
 * Converts MarketCurationBarInfo to and from JSON through Moshi. The constructor builds the key
 * matcher once and fetches one adapter per value type (String, int, boolean), which are then
 * shared by every field of that type. fromJson walks the object's keys and stores each known value
 * in a nullable local, skipping unknown keys. Only after the whole object is consumed does it
 * check that all six keys were seen, and then it calls the constructor. toJson writes the six keys
 * in a fixed order and refuses a null value.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.util.Set;

import app.kotlin.Intrinsics;

public final class MarketCurationBarInfoJsonAdapter extends JsonAdapter {
    /**
     * The position of each key in this matcher is the index selectName returns: type is 0 and
     * is_threshold_met is 5. The switch in fromJson relies on that numbering, so a new key must go
     * at the end or the cases must be renumbered.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;
    /**
     * One adapter serves total, shortage and discount_rate. Integer.TYPE asks Moshi for the
     * primitive int adapter rather than the boxed one.
     */
    public final JsonAdapter intAdapter;
    public final JsonAdapter booleanAdapter;

    public MarketCurationBarInfoJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        Options names = Options.of("type", "condition_type", "total", "shortage", "discount_rate", "is_threshold_met");
        this.options = names;
        // No field carries a qualifier annotation, so every adapter lookup uses this empty set.
        Set noAnnotations = EmptySet.INSTANCE;
        JsonAdapter forString = moshi.adapter(String.class, noAnnotations, "type");
        this.stringAdapter = forString;
        JsonAdapter forInt = moshi.adapter(Integer.TYPE, noAnnotations, "total");
        this.intAdapter = forInt;
        JsonAdapter forBoolean = moshi.adapter(Boolean.TYPE, noAnnotations, "isThresholdMet");
        this.booleanAdapter = forBoolean;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        // The payload must be a JSON object; Moshi throws if the next token is anything else.
        reader.beginObject();
        // Boxed Integer and Boolean locals start as null to mean "not seen yet", so an absent key
        // can be told apart from a real 0 or false.
        String type = null;
        String conditionType = null;
        Integer total = null;
        Integer shortage = null;
        Integer discountRate = null;
        Boolean isThresholdMet = null;
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the key is not in options. Both the name and its whole value are
                // skipped, so an extra entry such as "extra":{"a":1} is ignored rather than
                // rejected.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    type = (String) this.stringAdapter.fromJson(reader);
                    // A key present with a null value fails at once, and the message names both
                    // the Java property and the JSON key. Keys later in the object are then never
                    // read.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 1:
                    conditionType = (String) this.stringAdapter.fromJson(reader);
                    if (conditionType == null) {
                        throw Util.unexpectedNull("conditionType", "condition_type", reader);
                    }
                    break;
                case 2:
                    total = (Integer) this.intAdapter.fromJson(reader);
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader);
                    }
                    break;
                case 3:
                    shortage = (Integer) this.intAdapter.fromJson(reader);
                    if (shortage == null) {
                        throw Util.unexpectedNull("shortage", "shortage", reader);
                    }
                    break;
                case 4:
                    discountRate = (Integer) this.intAdapter.fromJson(reader);
                    if (discountRate == null) {
                        throw Util.unexpectedNull("discountRate", "discount_rate", reader);
                    }
                    break;
                case 5:
                    isThresholdMet = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (isThresholdMet == null) {
                        throw Util.unexpectedNull("isThresholdMet", "is_threshold_met", reader);
                    }
                    break;
            }
        }
        // The object is closed before any presence checks. A missing key is therefore reported
        // only after every key has been consumed.
        reader.endObject();
        // Absent keys are checked in field order, so only the first one is reported. For example,
        // if both total and shortage are absent, the error names total.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (conditionType == null) {
            throw Util.missingProperty("conditionType", "condition_type", reader);
        } else if (total == null) {
            throw Util.missingProperty("total", "total", reader);
        } else {
            // Each boxed number is unwrapped only after its own non-null check has passed.
            int intValue = total.intValue();
            if (shortage == null) {
                throw Util.missingProperty("shortage", "shortage", reader);
            }
            int intValue2 = shortage.intValue();
            if (discountRate == null) {
                throw Util.missingProperty("discountRate", "discount_rate", reader);
            }
            int intValue3 = discountRate.intValue();
            if (isThresholdMet != null) {
                // For example,
                // {"type":"a","condition_type":"b","total":3,"shortage":1,"discount_rate":10,"is_threshold_met":false}
                // reaches this line and yields an instance with exactly those values.
                return new MarketCurationBarInfo(type, conditionType, intValue, intValue2, intValue3, isThresholdMet.booleanValue());
            }
            throw Util.missingProperty("isThresholdMet", "is_threshold_met", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.f("writer", writer);
        // A null value is never written as JSON null. It falls through to the exception below.
        if (obj != null) {
            writer.beginObject();
            // Keys are written in the same order as options. The ints and the flag are boxed so
            // they can pass through the shared adapters.
            writer.name("type");
            this.stringAdapter.toJson(writer, ((MarketCurationBarInfo) obj).type);
            writer.name("condition_type");
            this.stringAdapter.toJson(writer, ((MarketCurationBarInfo) obj).conditionType);
            writer.name("total");
            this.intAdapter.toJson(writer, Integer.valueOf(((MarketCurationBarInfo) obj).total));
            writer.name("shortage");
            this.intAdapter.toJson(writer, Integer.valueOf(((MarketCurationBarInfo) obj).shortage));
            writer.name("discount_rate");
            this.intAdapter.toJson(writer, Integer.valueOf(((MarketCurationBarInfo) obj).discountRate));
            writer.name("is_threshold_met");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(((MarketCurationBarInfo) obj).isThresholdMet));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MarketCurationBarInfo)";
    }
}
