/*
 * Moshi adapter between a JSON object with "current_page" and "has_next_page" and a
 * SimplePagination. fromJson reads the integer and the boolean into boxed locals, skips unknown
 * keys and fails on an explicit JSON null at once. After the object closes it fails on whichever
 * key is absent, current_page first. toJson writes the page and its key, then hands the boolean to
 * a helper, and refuses a null SimplePagination.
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

import output.ErrorHandler;

public final class SimplePaginationJsonAdapter extends JsonAdapter<SimplePagination> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Option order sets the indexes tested in fromJson: 0 for current_page and 1 for
     * has_next_page.
     */
    public final Options options = Options.of("current_page", "has_next_page");

    public SimplePaginationJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "currentPage");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasNextPage");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SimplePagination fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        Integer currentPage = null;
        // A boxed Boolean lets null mean "not seen yet"; a repeated key overwrites the earlier
        // value.
        Boolean hasNextPage = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // Any index other than 0 lands here, but only index 1 reads a value; the options
                // list has no other index.
                if (selectName != 0) {
                    // The assignment sits inside the condition, so the value is stored and then
                    // tested. A JSON null throws before the loop goes on.
                    if (selectName == 1 && (hasNextPage = this.booleanAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("hasNextPage", "has_next_page", jsonReader);
                    }
                } else {
                    currentPage = this.intAdapter.fromJson(jsonReader);
                    if (currentPage == null) {
                        throw Util.unexpectedNull("currentPage", "current_page", jsonReader);
                    }
                }
            } else {
                // An unmatched key loses both its name and its value, so the next key is read
                // correctly.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // current_page is checked before has_next_page, so an empty object reports current_page as
        // missing.
        if (currentPage == null) {
            throw Util.missingProperty("currentPage", "current_page", jsonReader);
        }
        int intValue = currentPage.intValue();
        if (hasNextPage != null) {
            return new SimplePagination(intValue, hasNextPage.booleanValue());
        }
        throw Util.missingProperty("hasNextPage", "has_next_page", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, SimplePagination simplePagination) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        if (simplePagination != null) {
            jsonWriter.beginObject();
            jsonWriter.name("current_page");
            // Receives the page value and the next key, "has_next_page".
            BundleFactory.writeValueAndName(simplePagination.currentPage, this.intAdapter, jsonWriter, "has_next_page");
            // The flag goes through ErrorHandler.writeBooleanValue together with the boolean
            // adapter and the writer.
            ErrorHandler.writeBooleanValue(simplePagination.hasNextPage, this.booleanAdapter, jsonWriter);
            return;
        }
        // A null SimplePagination is rejected rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.adapterToString(38, "GeneratedJsonAdapter(SimplePagination)", "toString(...)");
    }
}
