/*
 * Converts CurationInformation to and from JSON through Moshi, using one child adapter per field
 * type, each built once in the constructor. Reading walks the object's keys, matches each against
 * the options table by index, and builds the value only after the whole object is consumed.
 * Writing emits all six keys in a fixed order. Title is the only required key: a JSON null for it
 * fails at once, and its absence fails after the object closes.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import bundles.BundleFactory;

import kotlin.collections.EmptySet;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

public final class CurationInformationJsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the indices that selectName returns, and the switch in
     * fromJson relies on them. Reordering the names without reordering the cases would store
     * values in the wrong fields.
     */
    public final Options options = Options.of("title", "price", "original_price", "deadline", "expert", "promotions");
    public final JsonAdapter titleAdapter;
    /**
     * One instance is shared by price, original_price and deadline, even though it is requested
     * under the price name.
     */
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter expertAdapter;
    public final JsonAdapter promotionsAdapter;
    
    public CurationInformationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        titleAdapter = moshi.adapter(stringClass, annotations, "title");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "price");
        expertAdapter = moshi.adapter(CurationExpert.class, annotations, "expert");
        // Types.newParameterizedType describes List<CurationPromotion>, so Moshi returns an
        // adapter that decodes each array element as a CurationPromotion.
        promotionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CurationPromotion.class), annotations, "promotions");
    }
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        String price = null;
        String originalPrice = null;
        String deadline = null;
        CurationExpert expert = null;
        List promotions = null;
        while (reader.hasNext()) {
            // Gives the index of the matched option, or -1 for a key that is not in the table.
            int index = reader.selectName(options);
            JsonAdapter nullableStringAdapter = this.nullableStringAdapter;
            switch (index) {
                // An unknown key is skipped together with its whole value, so extra fields in the
                // input do not stop decoding.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    title = (String) titleAdapter.fromJson(reader);
                    // An explicit JSON null for title is rejected here, with an error that names
                    // both the field and the JSON key. A repeated key simply overwrites the
                    // earlier value.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    continue;
                case 1:
                    // price, original_price and deadline keep a JSON null as null, which is the
                    // same result as an absent key.
                    price = (String) nullableStringAdapter.fromJson(reader);
                    continue;
                case 2:
                    originalPrice = (String) nullableStringAdapter.fromJson(reader);
                    continue;
                case 3:
                    deadline = (String) nullableStringAdapter.fromJson(reader);
                    continue;
                case 4:
                    expert = (CurationExpert) expertAdapter.fromJson(reader);
                    continue;
                case 5:
                    promotions = (List) promotionsAdapter.fromJson(reader);
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();
        // Reached only when no title key appeared at all. For example, {"price":"10"} ends here
        // with a missing-property error.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        return new CurationInformation(title, price, originalPrice, deadline, expert, promotions);
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        CurationInformation information = (CurationInformation) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused rather than written as JSON null, and the message points callers
        // to nullSafe().
        if (information == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Every key is named, including those whose value is null. Whether null values appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("title");
        titleAdapter.toJson(writer, information.title);
        writer.name("price");
        String price = information.price;
        JsonAdapter nullableStringAdapter = this.nullableStringAdapter;
        nullableStringAdapter.toJson(writer, price);
        writer.name("original_price");
        nullableStringAdapter.toJson(writer, information.originalPrice);
        writer.name("deadline");
        nullableStringAdapter.toJson(writer, information.deadline);
        writer.name("expert");
        expertAdapter.toJson(writer, information.expert);
        writer.name("promotions");
        promotionsAdapter.toJson(writer, information.promotions);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        // The 41 equals the character length of the label text.
        return BundleFactory.sizedString(41, "GeneratedJsonAdapter(CurationInformation)", "toString(...)");
    }
}
