package tw.com.norsatix.norsatix.data.product;

import selection.Options;

import json.JsonAdapter;
import json.JsonCodec;
import json.JsonReader;
import json.JsonWriter;

import bundle.BundleFactory;

import jsonutil.EmptyAnnotations;

import lifecycle.LifecycleController;

import app.kotlin.Intrinsics;

/**
 * Reads and writes RealTimeInfoQueryData as a JSON object whose keys id and type are both
 * required.
 */
public final class RealTimeInfoQueryDataJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public RealTimeInfoQueryDataJsonAdapter(JsonCodec moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // Index 0 is id and index 1 is type in fromJson, so the two must stay in step.
        this.options = Options.of("id", "type");
        this.stringAdapter = moshi.adapter(String.class, LifecycleController.EMPTY_SET, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String id = null;
        String type = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys are skipped together with their values.
            if (selectName != -1) {
                if (selectName != 0) {
                    // A JSON null for either key fails immediately. An absent key is caught only
                    // after the loop.
                    if (selectName == 1 && (type = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw EmptyAnnotations.unexpectedNull("type", "type", reader);
                    }
                } else if ((id = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw EmptyAnnotations.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before type, so when both are absent the error names id.
        if (id == null) {
            throw EmptyAnnotations.missingProperty("id", "id", reader);
        }
        if (type != null) {
            return new RealTimeInfoQueryData(id, type);
        }
        throw EmptyAnnotations.missingProperty("type", "type", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        RealTimeInfoQueryData realTimeInfoQueryData = (RealTimeInfoQueryData) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (realTimeInfoQueryData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        String id = realTimeInfoQueryData.id;
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(jsonWriter, id);
        jsonWriter.name("type");
        jsonAdapter.toJson(jsonWriter, realTimeInfoQueryData.type);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 43 is the length of the literal: 21 prefix characters, 21 for the class name and the
        // closing bracket.
        return BundleFactory.abbreviate(43, "GeneratedJsonAdapter(RealTimeInfoQueryData)", "toString(...)");
    }
}
