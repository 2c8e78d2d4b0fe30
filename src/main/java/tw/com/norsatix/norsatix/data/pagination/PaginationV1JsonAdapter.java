/*
 * Moshi adapter between a JSON object with "current_page" and "last_page" and a PaginationV1.
 * fromJson collects both integers in boxed locals, skips unknown keys, rejects an explicit JSON
 * null at once and rejects an absent key after the object closes. toJson writes both keys in a
 * fixed order and refuses a null PaginationV1.
 */
package tw.com.norsatix.norsatix.data.pagination;

import adapters.BundleFactory;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class PaginationV1JsonAdapter extends JsonAdapter<PaginationV1> {
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Option order sets the indexes tested in fromJson: 0 for "current_page" and 1 for
     * "last_page".
     */
    public final Options options = Options.of("current_page", "last_page");

    public PaginationV1JsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // Both fields are primitive ints, so a single int adapter reads and writes them.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "currentPage");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PaginationV1 fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // Boxed locals let null mean "not seen yet". A repeated key overwrites the earlier value.
        Integer currentPage = null;
        Integer lastPage = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter<Integer> jsonAdapter = this.intAdapter;
                if (selectName == 0) {
                    Integer value = jsonAdapter.fromJson(jsonReader);
                    if (value == null) {
                        throw Util.unexpectedNull("currentPage", "current_page", jsonReader);
                    }
                    currentPage = value;
                } else if (selectName == 1) {
                    Integer value = jsonAdapter.fromJson(jsonReader);
                    if (value == null) {
                        throw Util.unexpectedNull("lastPage", "last_page", jsonReader);
                    }
                    lastPage = value;
                }
            } else {
                // Unknown keys lose both their name and their value, so parsing continues at the
                // next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checks run in field order after endObject. An object holding only "last_page" is
        // reported as missing current_page.
        if (currentPage == null) {
            throw Util.missingProperty("currentPage", "current_page", jsonReader);
        }
        // current_page is unboxed only once it is known to be non-null. last_page is then checked
        // the same way before construction.
        int intValue = currentPage.intValue();
        if (lastPage == null) {
            throw Util.missingProperty("lastPage", "last_page", jsonReader);
        }
        return new PaginationV1(intValue, lastPage.intValue());
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, PaginationV1 paginationV1) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        if (paginationV1 != null) {
            jsonWriter.beginObject();
            jsonWriter.name("current_page");
            // Receives the current page value and the next key. The value written on the following
            // line belongs to "last_page".
            BundleFactory.writeValueAndName(paginationV1.currentPage, this.intAdapter, jsonWriter, "last_page");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(paginationV1.lastPage));
            jsonWriter.endObject();
            return;
        }
        // A null PaginationV1 is rejected rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.adapterToString(34, "GeneratedJsonAdapter(PaginationV1)", "toString(...)");
    }
}
