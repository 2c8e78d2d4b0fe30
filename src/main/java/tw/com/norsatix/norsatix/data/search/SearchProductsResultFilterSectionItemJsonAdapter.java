/*
 * Converts a filter section item between JSON and SearchProductsResultFilterSectionItem, using the
 * same four keys as the normal filter adapter: filter_title, filter_key, options_type and options.
 * Each key found clears one bit of a mask. A complete object goes through the plain constructor,
 * and an incomplete one through a reflectively found constructor that also receives the mask. The
 * options list is handled by a Moshi adapter for lists of SearchProductsResultFilterOption.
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

public final class SearchProductsResultFilterSectionItemJsonAdapter extends JsonAdapter {
    /**
     * Null until some object lacks a key; then the lookup runs once for each thread that sees it
     * null, and the result is kept for later calls.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter listAdapter;
    /**
     * selectName returns the position in this list, which the branches in fromJson rely on.
     */
    public final Options options = Options.of("filter_title", "filter_key", "options_type", "options");
    public final JsonAdapter stringAdapter;

    public SearchProductsResultFilterSectionItemJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        // One string adapter is reused for filter_title, filter_key and options_type.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "filterTitle");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, SearchProductsResultFilterOption.class), emptySet, "options");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.f("reader", reader);
            reader.beginObject();
            String optionsType = null;
            List list = null;
            // Starts with every bit set; bits 0 to 3 map to the four keys in Options order.
            int mask = -1;
            String filterTitle = null;
            String filterKey = null;
            while (reader.hasNext()) {
                int nameIndex = reader.selectName(this.options);
                if (nameIndex == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (nameIndex == 0) {
                    filterTitle = (String) this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (nameIndex == 1) {
                    filterKey = (String) this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (nameIndex == 2) {
                    optionsType = (String) this.stringAdapter.fromJson(reader);
                    mask &= -5;
                } else if (nameIndex == 3) {
                    list = (List) this.listAdapter.fromJson(reader);
                    mask &= -9;
                }
            }
            reader.endObject();
            // -16 means bits 0 to 3 were all cleared. An item with only filter_title and
            // filter_key gives -1 & -2 & -3 = -4, which goes to the reflective path.
            if (mask == -16) {
                return new SearchProductsResultFilterSectionItem(filterTitle, filterKey, optionsType, list);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The signature has four values, the int mask and a marker; the call below passes
                // null for the marker, and set bits make the class fill in its defaults for those
                // parameters.
                constructor = SearchProductsResultFilterSectionItem.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.e("also(...)", constructor);
            }
            Object newInstance = constructor.newInstance(filterTitle, filterKey, optionsType, list, Integer.valueOf(mask), null);
            Intrinsics.e("newInstance(...)", newInstance);
            return (SearchProductsResultFilterSectionItem) newInstance;
        } catch (Throwable thrown) {
            // Any throwable is rethrown as is; errors inside the constructor arrive wrapped in
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SearchProductsResultFilterSectionItem searchProductsResultFilterSectionItem = (SearchProductsResultFilterSectionItem) value;
        Intrinsics.f("writer", writer);
        // Null values are refused here; a caller wanting null output needs the nullSafe wrapper
        // the message names.
        Objects.requireNonNull(searchProductsResultFilterSectionItem, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("filter_title");
        this.stringAdapter.toJson(writer, searchProductsResultFilterSectionItem.getFilterTitle());
        writer.name("filter_key");
        this.stringAdapter.toJson(writer, searchProductsResultFilterSectionItem.getFilterKey());
        writer.name("options_type");
        this.stringAdapter.toJson(writer, searchProductsResultFilterSectionItem.get_optionsType());
        writer.name("options");
        this.listAdapter.toJson(writer, searchProductsResultFilterSectionItem.getOptions());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 59 is the label string's character count.
        return AdapterOutlines.buildString(59, "GeneratedJsonAdapter(SearchProductsResultFilterSectionItem)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
