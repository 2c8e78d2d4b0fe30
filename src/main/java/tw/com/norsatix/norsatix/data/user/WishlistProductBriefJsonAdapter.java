package tw.com.norsatix.norsatix.data.user;

import a2.JsonOptions;

import dd.JsonAdapter;
import dd.JsonCodec;
import dd.JsonReader;
import dd.JsonTypes;
import dd.JsonWriter;

import f2.BundleFactory;

import fd.EmptyAnnotations;

import java.util.List;

import kd.DefaultSets;

import app.kotlin.Intrinsics;

/**
 * Adapter for WishlistProductBrief. Both "id" and "option_ids" are required and must not be null,
 * whether reading or writing.
 */
public final class WishlistProductBriefJsonAdapter extends JsonAdapter {

    public final JsonAdapter<List<String>> optionIdsAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonOptions options;

    public WishlistProductBriefJsonAdapter(JsonCodec moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // The order of these names sets the indexes from selectName: 0 is "id" and 1 is
        // "option_ids". The branches in fromJson depend on that order.
        JsonOptions by = JsonOptions.of("id", "option_ids");
        this.options = by;
        DefaultSets defaultSets = DefaultSets.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(String.class, defaultSets, "id");
        this.stringAdapter = adapter;
        JsonAdapter<List<String>> adapter2 = moshi.adapter(JsonTypes.newParameterizedType(List.class, String.class), defaultSets, "optionIds");
        this.optionIdsAdapter = adapter2;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String str = null;
        List list = null;
        while (reader.hasNext()) {
            // An index of -1 means an unknown key. Its name and value are skipped, so extra fields
            // in the payload do not fail parsing.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // An explicit JSON null fails at once. A key that is absent entirely is only
                    // reported after the object ends.
                    if (index == 1 && (list = (List) this.optionIdsAdapter.fromJson(reader)) == null) {
                        throw EmptyAnnotations.unexpectedNull("optionIds", "option_ids", reader);
                    }
                } else if ((str = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw EmptyAnnotations.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // "id" is checked first, so when both keys are missing the error names "id".
        if (str == null) {
            throw EmptyAnnotations.missingProperty("id", "id", reader);
        }
        if (list != null) {
            return new WishlistProductBrief(str, list);
        }
        throw EmptyAnnotations.missingProperty("optionIds", "option_ids", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        WishlistProductBrief wishlistProductBrief = (WishlistProductBrief) value;
        Intrinsics.checkNotNullParameter("writer", writer);
        // Null is rejected instead of written as JSON null. A nullable field needs the nullSafe()
        // wrapper.
        if (wishlistProductBrief == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, wishlistProductBrief.id);
        writer.name("option_ids");
        this.optionIdsAdapter.toJson(writer, wishlistProductBrief.optionIds);
        writer.endObject();
    }

    public final String toString() {
        return BundleFactory.buildString(42, "GeneratedJsonAdapter(WishlistProductBrief)", "toString(...)");
    }
}
