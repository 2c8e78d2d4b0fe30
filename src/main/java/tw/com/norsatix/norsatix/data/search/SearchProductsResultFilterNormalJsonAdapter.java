/*
 * Reads and writes the JSON object behind SearchProductsResultFilterNormal, mapping filter_title,
 * filter_key, options_type and options to its four constructor arguments. fromJson records in a
 * bit mask which keys appeared. It then builds the object through the plain constructor when all
 * four came in, or otherwise through a cached reflective constructor that also takes the mask. The
 * option list is read and written by a list adapter for SearchProductsResultFilterOption that
 * Moshi supplies when this adapter is built.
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

public final class SearchProductsResultFilterNormalJsonAdapter extends JsonAdapter {
    /**
     * Looked up the first time a key is missing and reused afterwards; volatile publishes it
     * across threads, and two racing threads only repeat the same lookup.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter listAdapter;
    /**
     * The order of these names fixes the indexes selectName returns, which fromJson maps to fields
     * 0 to 3; reorder both together.
     */
    public final Options options = Options.of("filter_title", "filter_key", "options_type", "options");
    public final JsonAdapter stringAdapter;

    public SearchProductsResultFilterNormalJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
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
            // All bits start set; reading a key clears its bit, bit 0 for filter_title up to bit 3
            // for options.
            int mask = -1;
            String filterTitle = null;
            String filterKey = null;
            while (reader.hasNext()) {
                int nameIndex = reader.selectName(this.options);
                if (nameIndex == -1) {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the response are ignored.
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
            // -16 is -1 with the low four bits cleared, meaning every key was seen. If options is
            // absent, the mask ends at -1 & -2 & -3 & -5 = -8 and the reflective path runs.
            if (mask == -16) {
                return new SearchProductsResultFilterNormal(filterTitle, filterKey, optionsType, list);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // This constructor takes the four values plus the mask and a marker argument;
                // parameters whose bits are still set get the class's default values instead of
                // the nulls passed here.
                constructor = SearchProductsResultFilterNormal.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.e("also(...)", constructor);
            }
            Object newInstance = constructor.newInstance(filterTitle, filterKey, optionsType, list, Integer.valueOf(mask), null);
            Intrinsics.e("newInstance(...)", newInstance);
            return (SearchProductsResultFilterNormal) newInstance;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, including IOException from the reader and the
            // InvocationTargetException that wraps any error thrown inside the reflective
            // constructor.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SearchProductsResultFilterNormal searchProductsResultFilterNormal = (SearchProductsResultFilterNormal) value;
        Intrinsics.f("writer", writer);
        // A null value fails here with this message before anything is written.
        Objects.requireNonNull(searchProductsResultFilterNormal, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("filter_title");
        this.stringAdapter.toJson(writer, searchProductsResultFilterNormal.getFilterTitle());
        writer.name("filter_key");
        this.stringAdapter.toJson(writer, searchProductsResultFilterNormal.getFilterKey());
        writer.name("options_type");
        this.stringAdapter.toJson(writer, searchProductsResultFilterNormal.get_optionsType());
        writer.name("options");
        this.listAdapter.toJson(writer, searchProductsResultFilterNormal.getOptions());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 54 is the character count of the label string.
        return AdapterOutlines.buildString(54, "GeneratedJsonAdapter(SearchProductsResultFilterNormal)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
