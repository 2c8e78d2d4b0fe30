/*
 * Reads and writes the JSON object for one filter option, mapping option_title, option_key and
 * product_count onto SearchProductsResultFilterOption. fromJson tracks the keys it saw in a bit
 * mask and calls the plain constructor only when all three arrived; otherwise it calls a cached
 * reflective constructor that receives the mask. toJson writes all three keys in the same order on
 * every call.
 */
package tw.com.norsatix.norsatix.data.search;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.AdapterOutlines;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class SearchProductsResultFilterOptionJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first object that lacks a key, then reused; the volatile field lets other
     * threads see it.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter nullableIntAdapter;
    /**
     * Indexes 0, 1 and 2 from selectName follow this order.
     */
    public final Options options = Options.of("option_title", "option_key", "product_count");
    public final JsonAdapter stringAdapter;

    public SearchProductsResultFilterOptionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "optionTitle");
        // product_count is held as a boxed Integer, so the field and the constructor accept null.
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "productCount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.f("reader", reader);
            reader.beginObject();
            // Bits 0 to 2 stand for option_title, option_key and product_count; each read clears
            // its bit.
            int mask = -1;
            String optionTitle = null;
            Integer productCount = null;
            String optionKey = null;
            while (reader.hasNext()) {
                int nameIndex = reader.selectName(this.options);
                if (nameIndex == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (nameIndex == 0) {
                    optionTitle = (String) this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (nameIndex == 1) {
                    optionKey = (String) this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (nameIndex == 2) {
                    productCount = (Integer) this.nullableIntAdapter.fromJson(reader);
                    mask &= -5;
                }
            }
            reader.endObject();
            // -8 is -1 with bits 0 to 2 cleared. With only option_title and option_key present the
            // mask is -1 & -2 & -3 = -4, so the reflective path runs with bit 2 still set.
            if (mask == -8) {
                return new SearchProductsResultFilterOption(optionTitle, optionKey, productCount);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // Besides the three values this constructor takes the int mask and a marker; set
                // bits select the class's defaults for those parameters.
                constructor = SearchProductsResultFilterOption.class.getDeclaredConstructor(String.class, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.e("also(...)", constructor);
            }
            Object newInstance = constructor.newInstance(optionTitle, optionKey, productCount, Integer.valueOf(mask), null);
            Intrinsics.e("newInstance(...)", newInstance);
            return (SearchProductsResultFilterOption) newInstance;
        } catch (Throwable thrown) {
            // Reader failures and reflection exceptions, including InvocationTargetException from
            // newInstance, propagate as they are.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SearchProductsResultFilterOption searchProductsResultFilterOption = (SearchProductsResultFilterOption) value;
        Intrinsics.f("writer", writer);
        // Rejects a null value before the object is begun.
        Objects.requireNonNull(searchProductsResultFilterOption, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("option_title");
        this.stringAdapter.toJson(writer, searchProductsResultFilterOption.getOptionTitle());
        writer.name("option_key");
        this.stringAdapter.toJson(writer, searchProductsResultFilterOption.getOptionKey());
        writer.name("product_count");
        this.nullableIntAdapter.toJson(writer, searchProductsResultFilterOption.getProductCount());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 54 is the length of the label string.
        return AdapterOutlines.buildString(54, "GeneratedJsonAdapter(SearchProductsResultFilterOption)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
