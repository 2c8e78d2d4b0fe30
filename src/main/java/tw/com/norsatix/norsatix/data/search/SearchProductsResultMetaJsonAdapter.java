/*
 * Converts search paging and query metadata between JSON and SearchProductsResultMeta.
 * current_page and last_page are required ints: a JSON null for either throws unexpectedNull at
 * once, and an absent one throws missingProperty after the object is read. The four optional keys
 * hit_count, query_id, index and parse_query each clear a bit of a mask, which chooses between the
 * plain constructor and a cached reflective one. toJson writes all six keys, passing the two int
 * keys through a helper.
 */
package tw.com.norsatix.norsatix.data.search;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import f2.AdapterOutlines;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class SearchProductsResultMetaJsonAdapter extends JsonAdapter {
    /**
     * Cached reflective constructor, set on the first object missing an optional key; volatile for
     * cross-thread visibility.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter intAdapter;
    /**
     * selectName indexes follow this order, from 0 for current_page through 5 for parse_query.
     */
    public final Options options = Options.of("current_page", "last_page", "hit_count", "query_id", "index", "parse_query");
    public final JsonAdapter parseQueryAdapter;
    public final JsonAdapter nullableIntAdapter;
    public final JsonAdapter stringAdapter;

    public SearchProductsResultMetaJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        // A primitive int adapter serves both current_page and last_page.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "currentPage");
        // hit_count alone uses the boxed adapter, so it may be null in the result.
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "hitCount");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "queryId");
        this.parseQueryAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "parseQuery");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.f("reader", reader);
            reader.beginObject();
            // Only bits 2 to 5 are ever cleared, for hit_count, query_id, index and parse_query;
            // bits 0 and 1 stay set because the required ints are tracked by null checks instead.
            int mask = -1;
            Integer lastPage = null;
            Integer currentPage = null;
            Integer hitCount = null;
            String queryId = null;
            String index = null;
            List list = null;
            while (reader.hasNext()) {
                int nameIndex = reader.selectName(this.options);
                if (nameIndex != -1) {
                    if (nameIndex == 0) {
                        Integer fromJson = (Integer) this.intAdapter.fromJson(reader);
                        if (fromJson == null) {
                            // A present but null current_page fails immediately, naming both the
                            // property and the JSON key.
                            throw Util.unexpectedNull("currentPage", "current_page", reader);
                        }
                        currentPage = Integer.valueOf(fromJson.intValue());
                    } else if (nameIndex == 1) {
                        Integer fromJson2 = (Integer) this.intAdapter.fromJson(reader);
                        if (fromJson2 == null) {
                            throw Util.unexpectedNull("lastPage", "last_page", reader);
                        }
                        lastPage = Integer.valueOf(fromJson2.intValue());
                    } else if (nameIndex == 2) {
                        hitCount = (Integer) this.nullableIntAdapter.fromJson(reader);
                        mask &= -5;
                    } else if (nameIndex == 3) {
                        queryId = (String) this.stringAdapter.fromJson(reader);
                        mask &= -9;
                    } else if (nameIndex == 4) {
                        index = (String) this.stringAdapter.fromJson(reader);
                        mask &= -17;
                    } else if (nameIndex == 5) {
                        list = (List) this.parseQueryAdapter.fromJson(reader);
                        mask &= -33;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -61 is -1 with bits 2 to 5 cleared, so every optional key was present; the required
            // ints are checked separately, current_page first.
            if (mask == -61) {
                if (currentPage == null) {
                    throw Util.missingProperty("currentPage", "current_page", reader);
                }
                int intValue = currentPage.intValue();
                if (lastPage != null) {
                    return new SearchProductsResultMeta(intValue, lastPage.intValue(), hitCount, queryId, index, list);
                }
                // Reached only when current_page was found but last_page was not.
                throw Util.missingProperty("lastPage", "last_page", reader);
            }
            // Example: {"current_page":1,"last_page":3,"hit_count":20} leaves mask -1 & -5 = -5,
            // so the object is built here with bits 3 to 5 still set for query_id, index and
            // parse_query.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The lookup runs before the required ints are checked, so it also runs for an
                // object that then fails for a missing page number.
                constructor = SearchProductsResultMeta.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.class, String.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.e("also(...)", constructor);
            }
            // Eight slots: six values, the mask and a null marker, matching the declared parameter
            // list.
            Object[] objArr = new Object[8];
            if (currentPage == null) {
                throw Util.missingProperty("currentPage", "current_page", reader);
            }
            objArr[0] = currentPage;
            // Same missing-key checks as the fast path, in the same order, so the error does not
            // depend on which path runs.
            if (lastPage == null) {
                throw Util.missingProperty("lastPage", "last_page", reader);
            }
            objArr[1] = lastPage;
            objArr[2] = hitCount;
            objArr[3] = queryId;
            objArr[4] = index;
            objArr[5] = list;
            objArr[6] = Integer.valueOf(mask);
            objArr[7] = null;
            Object newInstance = constructor.newInstance(objArr);
            Intrinsics.e("newInstance(...)", newInstance);
            return (SearchProductsResultMeta) newInstance;
        } catch (Throwable thrown) {
            // Rethrows anything caught as is, including the JsonDataException from the Util
            // helpers and InvocationTargetException from newInstance.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SearchProductsResultMeta searchProductsResultMeta = (SearchProductsResultMeta) value;
        Intrinsics.f("writer", writer);
        Objects.requireNonNull(searchProductsResultMeta, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("current_page");
        // The helper gets the next key to write; no name call precedes the hit_count value below,
        // so the helper must write it for JsonWriter to accept that value.
        AdapterOutlines.writeIntAndName(searchProductsResultMeta.getCurrentPage(), this.intAdapter, writer, "last_page");
        AdapterOutlines.writeIntAndName(searchProductsResultMeta.getLastPage(), this.intAdapter, writer, "hit_count");
        this.nullableIntAdapter.toJson(writer, searchProductsResultMeta.getHitCount());
        writer.name("query_id");
        this.stringAdapter.toJson(writer, searchProductsResultMeta.getQueryId());
        writer.name("index");
        this.stringAdapter.toJson(writer, searchProductsResultMeta.getIndex());
        writer.name("parse_query");
        this.parseQueryAdapter.toJson(writer, searchProductsResultMeta.getParseQuery());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 46 is the label's length in characters.
        return AdapterOutlines.buildString(46, "GeneratedJsonAdapter(SearchProductsResultMeta)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
