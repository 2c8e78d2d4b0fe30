/*
 * Converts a filter section, a title plus a list of section items, between JSON and
 * SearchProductsResultFilterSection using the keys section_title and sections. fromJson clears one
 * mask bit per key read and uses the plain two-argument constructor only when both were present;
 * otherwise a reflectively found constructor receives the mask. The sections list is delegated to
 * a Moshi list adapter for SearchProductsResultFilterSectionItem.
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

public final class SearchProductsResultFilterSectionJsonAdapter extends JsonAdapter {
    /**
     * Reflective constructor cached after first use; volatile so a value set by one thread is seen
     * by others.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter listAdapter;
    /**
     * Index 0 is section_title and index 1 is sections, matching the branches below.
     */
    public final Options options = Options.of("section_title", "sections");
    public final JsonAdapter stringAdapter;

    public SearchProductsResultFilterSectionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "sectionTitle");
        // Moshi resolves the element adapter here, so a failure to find one shows up when this
        // adapter is created rather than on the first parse.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, SearchProductsResultFilterSectionItem.class), emptySet, "sections");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.f("reader", reader);
            reader.beginObject();
            String sectionTitle = null;
            List sections = null;
            // Bit 0 marks section_title and bit 1 marks sections; each stays set until its key is
            // read.
            int mask = -1;
            while (reader.hasNext()) {
                int nameIndex = reader.selectName(this.options);
                if (nameIndex == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (nameIndex == 0) {
                    sectionTitle = (String) this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (nameIndex == 1) {
                    sections = (List) this.listAdapter.fromJson(reader);
                    mask &= -3;
                }
            }
            reader.endObject();
            // -4 is -1 with bits 0 and 1 cleared. A section with no sections key ends with mask -2
            // and is built reflectively with bit 1 set.
            if (mask == -4) {
                return new SearchProductsResultFilterSection(sectionTitle, sections);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // Takes the title, the list, the mask and a marker; a set bit makes the class use
                // its default for that parameter.
                constructor = SearchProductsResultFilterSection.class.getDeclaredConstructor(String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.e("also(...)", constructor);
            }
            Object newInstance = constructor.newInstance(sectionTitle, sections, Integer.valueOf(mask), null);
            Intrinsics.e("newInstance(...)", newInstance);
            return (SearchProductsResultFilterSection) newInstance;
        } catch (Throwable thrown) {
            // Rethrows unchanged; failures inside the constructor come wrapped in
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SearchProductsResultFilterSection searchProductsResultFilterSection = (SearchProductsResultFilterSection) value;
        Intrinsics.f("writer", writer);
        // A null value stops here with the nullSafe hint.
        Objects.requireNonNull(searchProductsResultFilterSection, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("section_title");
        this.stringAdapter.toJson(writer, searchProductsResultFilterSection.getSectionTitle());
        writer.name("sections");
        this.listAdapter.toJson(writer, searchProductsResultFilterSection.getSections());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 55 equals the label string's length.
        return AdapterOutlines.buildString(55, "GeneratedJsonAdapter(SearchProductsResultFilterSection)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
