/*
 * Converts between a JSON object and a VeldeNorInfo with seven values, using Moshi. The
 * constructor builds a name table and looks up one delegate adapter per value type from the given
 * Moshi instance. fromJson matches each key against that table and hands the value to its
 * delegate. Only after the object closes does it check that every value was seen, and then it
 * calls the VeldeNorInfo constructor. toJson writes the same seven keys in a fixed order through
 * the same delegates, which are built once and reused by every call.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes VeldeNorInfo as a JSON object. All seven properties are required, and none
 * of them may be JSON null.
 */
public final class VeldeNorInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<VeldeNorBanner> bannerAdapter;
    public final JsonAdapter<VeldeNorExpert> expertAdapter;
    public final JsonAdapter<Integer> idAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * A name's position in this table is the number selectName returns, so case 0 in fromJson
     * means "id" and case 6 means "expert". Reordering the array without reordering the switch
     * would send values into the wrong variables.
     */
    public final JsonReader.Options options;

    public VeldeNorInfoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"id", "title", "description", "page_background_image", "banner", "text_color", "expert"});
        // Integer.TYPE asks Moshi for the primitive int adapter. The single string adapter below
        // also serves description, page_background_image and text_color.
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.bannerAdapter = moshi.adapter(VeldeNorBanner.class, EmptySet.INSTANCE, "banner");
        this.expertAdapter = moshi.adapter(VeldeNorExpert.class, EmptySet.INSTANCE, "expert");
    }

    @Override  // JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each slot starts as null, meaning "not seen yet". A slot still null after the loop is
        // how a missing key is detected.
        Integer id = null;
        String title = null;
        String description = null;
        String pageBackgroundImage = null;
        VeldeNorBanner banner = null;
        String textColor = null;
        VeldeNorExpert expert = null;
        // The outer loop runs its body once: the inner loop consumes every name-value pair, and
        // the break after it leaves the loop. The breaks inside the switch only leave the switch.
        while(true) {
            while(reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    case -1: {
                        // An unknown key is skipped together with its whole value, nested objects
                        // included, so extra fields in the payload do not fail the parse.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        // A key that appears twice is read twice, and the later value replaces the
                        // earlier one. An explicit JSON null fails right here, at the null value,
                        // instead of being reported later as a missing property.
                        id = (Integer)this.idAdapter.fromJson(reader);
                        if(id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    }
                    case 1: {
                        title = (String)this.stringAdapter.fromJson(reader);
                        if(title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        break;
                    }
                    case 2: {
                        description = (String)this.stringAdapter.fromJson(reader);
                        if(description == null) {
                            throw Util.unexpectedNull("description", "description", reader);
                        }
                        break;
                    }
                    case 3: {
                        pageBackgroundImage = (String)this.stringAdapter.fromJson(reader);
                        if(pageBackgroundImage == null) {
                            throw Util.unexpectedNull("pageBackgroundImage", "page_background_image", reader);
                        }
                        break;
                    }
                    case 4: {
                        banner = (VeldeNorBanner)this.bannerAdapter.fromJson(reader);
                        if(banner == null) {
                            throw Util.unexpectedNull("banner", "banner", reader);
                        }
                        break;
                    }
                    case 5: {
                        textColor = (String)this.stringAdapter.fromJson(reader);
                        if(textColor == null) {
                            throw Util.unexpectedNull("textColor", "text_color", reader);
                        }
                        break;
                    }
                    case 6: {
                        expert = (VeldeNorExpert)this.expertAdapter.fromJson(reader);
                        if(expert == null) {
                            throw Util.unexpectedNull("expert", "expert", reader);
                        }
                    }
                }
            }
            break;
        }
        // The closing brace must be consumed before the checks. The checks run in declaration
        // order, so if several keys are absent only the first one, for example id, is reported.
        reader.endObject();
        if(id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing comes only after the null check, so an absent id gives the missing-property
        // error and not a NullPointerException.
        int idValue = (int)id;
        if(title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if(description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if(pageBackgroundImage == null) {
            throw Util.missingProperty("pageBackgroundImage", "page_background_image", reader);
        }
        if(banner == null) {
            throw Util.missingProperty("banner", "banner", reader);
        }
        if(textColor == null) {
            throw Util.missingProperty("textColor", "text_color", reader);
        }
        if(expert == null) {
            throw Util.missingProperty("expert", "expert", reader);
        }
        return new VeldeNorInfo(idValue, title, description, pageBackgroundImage, banner, textColor, expert);
    }

    @Override  // JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        VeldeNorInfo info = (VeldeNorInfo)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused rather than written as JSON null.
        if(info == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // The helper receives the id, its adapter and the next key "title". No separate
        // writer.name("title") call is made before the title value is written.
        BundleFactory.writeInt(info.id, this.idAdapter, writer, "title");
        this.stringAdapter.toJson(writer, info.title);
        writer.name("description");
        this.stringAdapter.toJson(writer, info.description);
        writer.name("page_background_image");
        this.stringAdapter.toJson(writer, info.pageBackgroundImage);
        writer.name("banner");
        this.bannerAdapter.toJson(writer, info.banner);
        writer.name("text_color");
        this.stringAdapter.toJson(writer, info.textColor);
        writer.name("expert");
        this.expertAdapter.toJson(writer, info.expert);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(38, "GeneratedJsonAdapter(VeldeNorInfo)", "toString(...)");
    }
}
