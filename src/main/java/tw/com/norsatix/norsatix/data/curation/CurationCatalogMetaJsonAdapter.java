/*
 * Moshi adapter for CurationCatalogMeta with a single known key, pagination, which the
 * PaginationV3 adapter parses. fromJson skips every other key. It fails at once on an explicit
 * null pagination and, after the object ends, on a missing one. toJson writes just that one key.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.Intrinsics;

public final class CurationCatalogMetaJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter paginationAdapter;

    public CurationCatalogMetaJsonAdapter(Moshi moshi) {
        super();
        this.options = Options.of("pagination");
        Intrinsics.f("moshi", moshi);
        this.paginationAdapter = moshi.adapter(PaginationV3.class, EmptySet.INSTANCE, "paginationV3");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        PaginationV3 pagination = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // The assignment sits inside the condition: index 0 parses the value and only a
                // null result throws. Unknown keys never reach this branch because selectName
                // returns -1 for them.
                if (selectName == 0 && (pagination = (PaginationV3) this.paginationAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("paginationV3", "pagination", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"page":1} has no pagination key, so the loop only skips, and this check throws
        // missingProperty naming paginationV3 and pagination.
        if (pagination != null) {
            return new CurationCatalogMeta(pagination);
        }
        throw Util.missingProperty("paginationV3", "pagination", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CurationCatalogMeta curationCatalogMeta = (CurationCatalogMeta) value;
        Intrinsics.f("writer", writer);
        if (curationCatalogMeta != null) {
            writer.beginObject();
            writer.name("pagination");
            this.paginationAdapter.toJson(writer, curationCatalogMeta.paginationV3);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 41 equals the length of the name literal.
        return BundleFactory.generatedName(41, "GeneratedJsonAdapter(CurationCatalogMeta)", "toString(...)");
    }
}
