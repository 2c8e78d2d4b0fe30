/*
 * Moshi adapter between a JSON object with eight pagination keys and a PaginationV2. fromJson
 * reads each key through a switch on its option index. Six keys use a primitive-int adapter and
 * must be present and non-null. "from" and "to" use a boxed adapter and may be null or absent.
 * Presence is checked after the object closes, in field order. toJson writes all eight keys in a
 * fixed order, chaining value-then-next-key calls, and refuses a null PaginationV2.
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

public final class PaginationV2JsonAdapter extends JsonAdapter<PaginationV2> {
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Boxed Integer adapter, used only for from and to, so that a JSON null there yields null
     * instead of failing.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * The order of these names is the case numbers in fromJson, 0 for "total" through 7 for "to".
     * Reordering them means changing the switch too.
     */
    public final Options options = Options.of("total", "per_page", "current_page", "last_page", "next_page", "prev_page", "from", "to");

    public PaginationV2JsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "total");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "from");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PaginationV2 fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // All eight locals start null, meaning "not seen yet". For from and to, null also covers
        // an explicit JSON null, so the two cases cannot be told apart after parsing.
        Integer total = null;
        Integer perPage = null;
        Integer currentPage = null;
        Integer lastPage = null;
        Integer nextPage = null;
        Integer prevPage = null;
        Integer from = null;
        Integer to = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // -1 means the key matched no option. Both its name and its value are skipped so
                // the reader stays aligned.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    Integer totalValue = this.intAdapter.fromJson(jsonReader);
                    if (totalValue != null) {
                        total = totalValue;
                        break;
                    } else {
                        // An explicit null for a required key fails here, before any remaining
                        // keys are read.
                        throw Util.unexpectedNull("total", "total", jsonReader);
                    }
                case 1:
                    Integer perPageValue = this.intAdapter.fromJson(jsonReader);
                    if (perPageValue != null) {
                        perPage = perPageValue;
                        break;
                    } else {
                        throw Util.unexpectedNull("perPage", "per_page", jsonReader);
                    }
                case 2:
                    // The value is stored before the null test, but a null throws at once, so no
                    // null current page survives the loop.
                    currentPage = this.intAdapter.fromJson(jsonReader);
                    if (currentPage == null) {
                        throw Util.unexpectedNull("currentPage", "current_page", jsonReader);
                    }
                    break;
                case 3:
                    Integer lastPageValue = this.intAdapter.fromJson(jsonReader);
                    if (lastPageValue != null) {
                        lastPage = lastPageValue;
                        break;
                    } else {
                        throw Util.unexpectedNull("lastPage", "last_page", jsonReader);
                    }
                case 4:
                    Integer nextPageValue = this.intAdapter.fromJson(jsonReader);
                    if (nextPageValue != null) {
                        nextPage = nextPageValue;
                        break;
                    } else {
                        throw Util.unexpectedNull("nextPage", "next_page", jsonReader);
                    }
                case 5:
                    Integer prevPageValue = this.intAdapter.fromJson(jsonReader);
                    if (prevPageValue != null) {
                        prevPage = prevPageValue;
                        break;
                    } else {
                        throw Util.unexpectedNull("prevPage", "prev_page", jsonReader);
                    }
                case 6:
                    // There is no null check for from or to: an explicit null is stored as is.
                    from = this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    to = this.nullableIntAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Missing keys are reported in the order total, per_page, current_page, last_page,
        // next_page, prev_page. An object holding only current_page therefore fails on total, not
        // on the other four.
        if (total == null) {
            throw Util.missingProperty("total", "total", jsonReader);
        }
        int intValue = total.intValue();
        if (perPage == null) {
            throw Util.missingProperty("perPage", "per_page", jsonReader);
        }
        int intValue2 = perPage.intValue();
        if (currentPage == null) {
            throw Util.missingProperty("currentPage", "current_page", jsonReader);
        }
        int intValue3 = currentPage.intValue();
        if (lastPage == null) {
            throw Util.missingProperty("lastPage", "last_page", jsonReader);
        }
        int intValue4 = lastPage.intValue();
        if (nextPage == null) {
            throw Util.missingProperty("nextPage", "next_page", jsonReader);
        }
        int intValue5 = nextPage.intValue();
        // Construction happens only after all six required values are known to be present. from
        // and to are passed through even when null.
        if (prevPage != null) {
            return new PaginationV2(intValue, intValue2, intValue3, intValue4, intValue5, prevPage.intValue(), from, to);
        }
        throw Util.missingProperty("prevPage", "prev_page", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, PaginationV2 paginationV2) throws IOException {
        Intrinsics.f("writer", jsonWriter);
        if (paginationV2 != null) {
            jsonWriter.beginObject();
            jsonWriter.name("total");
            // Each call gets one field value and the key of the field after it, so the chain runs
            // total through prevPage. It ends on the "from" key, whose value is written on the
            // next line.
            BundleFactory.writeValueAndName(paginationV2.total, this.intAdapter, jsonWriter, "per_page");
            BundleFactory.writeValueAndName(paginationV2.perPage, this.intAdapter, jsonWriter, "current_page");
            BundleFactory.writeValueAndName(paginationV2.currentPage, this.intAdapter, jsonWriter, "last_page");
            BundleFactory.writeValueAndName(paginationV2.lastPage, this.intAdapter, jsonWriter, "next_page");
            BundleFactory.writeValueAndName(paginationV2.nextPage, this.intAdapter, jsonWriter, "prev_page");
            BundleFactory.writeValueAndName(paginationV2.prevPage, this.intAdapter, jsonWriter, "from");
            // from and to go through the nullable adapter because either may be null.
            this.nullableIntAdapter.toJson(jsonWriter, paginationV2.from);
            jsonWriter.name("to");
            this.nullableIntAdapter.toJson(jsonWriter, paginationV2.to);
            jsonWriter.endObject();
            return;
        }
        // A null PaginationV2 is rejected rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.adapterToString(34, "GeneratedJsonAdapter(PaginationV2)", "toString(...)");
    }
}
