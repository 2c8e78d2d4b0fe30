/*
 * Converts a search result between JSON and SearchProductsResult, the top-level object holding
 * meta, filter, data and page_meta. Four Moshi adapters built in the constructor handle the nested
 * values: the meta object, a list of SearchProductsResultFilter, a list of
 * MarketProductCardV3Entity and a string-keyed map of arbitrary values. fromJson marks each key
 * read in a bit mask. It takes the plain constructor only when all four were present, and
 * otherwise a cached reflective constructor that receives the mask. toJson writes the four keys in
 * the same order as the Options list.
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
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

public final class SearchProductsResultJsonAdapter extends JsonAdapter {
    /**
     * Looked up once, on the first result missing a key, and cached; volatile makes the cached
     * value visible across threads.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter dataListAdapter;
    public final JsonAdapter filterListAdapter;
    /**
     * Positions 0 to 3 here are the indexes handled in fromJson.
     */
    public final Options options = Options.of("meta", "filter", "data", "page_meta");
    public final JsonAdapter pageMetaAdapter;
    public final JsonAdapter metaAdapter;

    public SearchProductsResultJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.metaAdapter = moshi.adapter(SearchProductsResultMeta.class, emptySet, "meta");
        // Elements are declared as the abstract SearchProductsResultFilter, so filter entries
        // parse only if the Moshi instance can supply an adapter for that type; Moshi.adapter
        // throws here otherwise.
        this.filterListAdapter = moshi.adapter(Types.newParameterizedType(List.class, SearchProductsResultFilter.class), emptySet, "filter");
        this.dataListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketProductCardV3Entity.class), emptySet, "data");
        // Values are typed Object, so Moshi's generic adapter reads them: nested objects become
        // maps, arrays become lists, and numbers become Double.
        this.pageMetaAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), emptySet, "pageMeta");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.f("reader", reader);
            reader.beginObject();
            SearchProductsResultMeta searchProductsResultMeta = null;
            List filterList = null;
            List dataList = null;
            Map map = null;
            // Bit 0 is meta, bit 1 filter, bit 2 data and bit 3 page_meta; a bit is cleared once
            // its key is read.
            int mask = -1;
            while (reader.hasNext()) {
                int nameIndex = reader.selectName(this.options);
                if (nameIndex == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (nameIndex == 0) {
                    searchProductsResultMeta = (SearchProductsResultMeta) this.metaAdapter.fromJson(reader);
                    mask &= -2;
                } else if (nameIndex == 1) {
                    filterList = (List) this.filterListAdapter.fromJson(reader);
                    mask &= -3;
                } else if (nameIndex == 2) {
                    dataList = (List) this.dataListAdapter.fromJson(reader);
                    mask &= -5;
                } else if (nameIndex == 3) {
                    map = (Map) this.pageMetaAdapter.fromJson(reader);
                    mask &= -9;
                }
            }
            reader.endObject();
            // -16 is all four bits cleared. A response without page_meta ends at -1 & -2 & -3 & -5
            // = -8 and takes the reflective route with bit 3 set.
            if (mask == -16) {
                return new SearchProductsResult(searchProductsResultMeta, filterList, dataList, map);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // Four values, the int mask and a marker; set bits make the class use its defaults
                // for those parameters.
                constructor = SearchProductsResult.class.getDeclaredConstructor(SearchProductsResultMeta.class, List.class, List.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.e("also(...)", constructor);
            }
            Object newInstance = constructor.newInstance(searchProductsResultMeta, filterList, dataList, map, Integer.valueOf(mask), null);
            Intrinsics.e("newInstance(...)", newInstance);
            return (SearchProductsResult) newInstance;
        } catch (Throwable thrown) {
            // Everything caught is rethrown unchanged, so reflective failures surface as
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SearchProductsResult searchProductsResult = (SearchProductsResult) value;
        Intrinsics.f("writer", writer);
        // A null result object is refused before writing starts.
        Objects.requireNonNull(searchProductsResult, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("meta");
        this.metaAdapter.toJson(writer, searchProductsResult.getMeta());
        writer.name("filter");
        this.filterListAdapter.toJson(writer, searchProductsResult.getFilter());
        writer.name("data");
        this.dataListAdapter.toJson(writer, searchProductsResult.getData());
        writer.name("page_meta");
        this.pageMetaAdapter.toJson(writer, searchProductsResult.getPageMeta());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 42 is the label's character count.
        return AdapterOutlines.buildString(42, "GeneratedJsonAdapter(SearchProductsResult)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
