/*
 * Moshi adapter between a JSON object with "current_page", "last_page" and "total_count" and a
 * PaginationV3. fromJson gathers the three integers in boxed locals, skips unknown keys and fails
 * on an explicit JSON null at once. After closing the object it fails on the first absent key, in
 * field order. toJson writes the three keys in a fixed order through a chain of
 * value-then-next-key calls and refuses a null PaginationV3.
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

public final class PaginationV3JsonAdapter extends JsonAdapter<PaginationV3> {
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Option order sets the branch numbers in fromJson: 0 for current_page, 1 for last_page and 2
     * for total_count.
     */
    public final Options options = Options.of("current_page", "last_page", "total_count");

    public PaginationV3JsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // All three fields are primitive ints and share this adapter.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "currentPage");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PaginationV3 fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // Null means "not seen yet". A repeated key overwrites the earlier value.
        Integer currentPage = null;
        Integer lastPage = null;
        Integer totalCount = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter<Integer> jsonAdapter = this.intAdapter;
                if (selectName == 0) {
                    // The value is stored before the null test, but a null throws straight away,
                    // so no null value survives the loop.
                    currentPage = jsonAdapter.fromJson(jsonReader);
                    if (currentPage == null) {
                        throw Util.unexpectedNull("currentPage", "current_page", jsonReader);
                    }
                } else if (selectName == 1) {
                    lastPage = jsonAdapter.fromJson(jsonReader);
                    if (lastPage == null) {
                        throw Util.unexpectedNull("lastPage", "last_page", jsonReader);
                    }
                } else if (selectName == 2) {
                    totalCount = jsonAdapter.fromJson(jsonReader);
                    if (totalCount == null) {
                        throw Util.unexpectedNull("totalCount", "total_count", jsonReader);
                    }
                }
            } else {
                // An unmatched key loses both its name and its value, keeping the reader on the
                // next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are checked in field order. An object holding only total_count fails on
        // current_page.
        if (currentPage == null) {
            throw Util.missingProperty("currentPage", "current_page", jsonReader);
        }
        int intValue = currentPage.intValue();
        if (lastPage == null) {
            throw Util.missingProperty("lastPage", "last_page", jsonReader);
        }
        int intValue2 = lastPage.intValue();
        // The total count is checked last; the object is built only when all three are present.
        if (totalCount != null) {
            return new PaginationV3(intValue, intValue2, totalCount.intValue());
        }
        throw Util.missingProperty("totalCount", "total_count", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, PaginationV3 paginationV3) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        if (paginationV3 != null) {
            jsonWriter.beginObject();
            jsonWriter.name("current_page");
            // Each call passes one field value and the key that follows it. The chain ends on
            // "total_count", whose value is written on the next line.
            BundleFactory.writeValueAndName(paginationV3.currentPage, this.intAdapter, jsonWriter, "last_page");
            BundleFactory.writeValueAndName(paginationV3.lastPage, this.intAdapter, jsonWriter, "total_count");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(paginationV3.totalCount));
            jsonWriter.endObject();
            return;
        }
        // A null PaginationV3 is rejected rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.adapterToString(34, "GeneratedJsonAdapter(PaginationV3)", "toString(...)");
    }
}
