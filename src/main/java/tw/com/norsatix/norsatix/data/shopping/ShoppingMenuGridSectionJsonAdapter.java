/*
 * Maps ShoppingMenuGridSection to and from a JSON object with "title", "is_carousel" and "grids".
 * The flag uses Moshi's primitive boolean adapter. The tiles use a List<ShoppingMenuGrid> adapter,
 * which decodes each element with the tile adapter Moshi supplies. Only is_carousel and grids are
 * required; title may be absent or null.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ShoppingMenuGridSectionJsonAdapter extends JsonAdapter {

    public final Options options = Options.of("title", "is_carousel", "grids");

    public final JsonAdapter stringAdapter;

    public final JsonAdapter booleanAdapter;

    public final JsonAdapter gridListAdapter;

    public ShoppingMenuGridSectionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "title");
        // Boolean.TYPE asks Moshi for the primitive boolean adapter. The JSON key is is_carousel
        // while the property is isCarousel, and the error calls below name both.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isCarousel");
        this.gridListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMenuGrid.class), emptySet, "grids");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        // The flag is held as a boxed Boolean so that null can mean "not seen yet"; a primitive
        // would default to false and hide a missing key.
        Boolean bool = null;
        String str = null;
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // The title gets no null check: both {"title":null} and an absent title leave
                    // str null and still build a section.
                    str = (String) this.stringAdapter.fromJson(jsonReader);
                } else if (index == 1) {
                    bool = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (bool == null) {
                        throw Util.unexpectedNull("isCarousel", "is_carousel", jsonReader);
                    }
                } else if (index == 2 && (list = (List) this.gridListAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("grids", "grids", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The flag is checked before grids, so {"title":"A"} reports is_carousel as missing, and
        // booleanValue() is reached only once bool is known to be non-null.
        if (bool == null) {
            throw Util.missingProperty("isCarousel", "is_carousel", jsonReader);
        } else if (list != null) {
            return new ShoppingMenuGridSection(str, bool.booleanValue(), list);
        } else {
            throw Util.missingProperty("grids", "grids", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingMenuGridSection shoppingMenuGridSection = (ShoppingMenuGridSection) obj;
        Intrinsics.f("writer", jsonWriter);
        if (shoppingMenuGridSection != null) {
            jsonWriter.beginObject();
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, shoppingMenuGridSection.title);
            jsonWriter.name("is_carousel");
            // The primitive is boxed before being passed to the boolean adapter, while a null
            // title is passed to stringAdapter as it is.
            Boolean valueOf = Boolean.valueOf(shoppingMenuGridSection.isCarousel);
            JsonAdapter jsonAdapter = this.booleanAdapter;
            jsonAdapter.toJson(jsonWriter, valueOf);
            jsonWriter.name("grids");
            this.gridListAdapter.toJson(jsonWriter, shoppingMenuGridSection.grids);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.buildString(45, "GeneratedJsonAdapter(ShoppingMenuGridSection)", "toString(...)");
    }
}
