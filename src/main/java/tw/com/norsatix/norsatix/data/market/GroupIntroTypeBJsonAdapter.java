/*
 * Converts GroupIntroTypeB to and from a JSON object with keys layout, openbox, hasValidIntro and
 * caution. The constructor resolves three delegate adapters from the Moshi instance, and the
 * String one serves both layout and caution. fromJson accepts keys in any order, skips unknown
 * ones and requires all four to be present and non-null before calling the GroupIntroTypeB
 * constructor. toJson writes the four keys in a fixed order and refuses a null value.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GroupIntroTypeBJsonAdapter extends JsonAdapter {

    /**
     * Index order fixes the branches in fromJson: 0 layout, 1 openbox, 2 hasValidIntro, 3 caution;
     * reordering these names without changing those branches would route values into the wrong
     * fields.
     */
    public final JsonReader.Options options;

    public final JsonAdapter layoutAdapter;

    public final JsonAdapter openboxAdapter;

    public final JsonAdapter isIntroValidAdapter;

    public GroupIntroTypeBJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("layout", "openbox", "hasValidIntro", "caution");

        // The element type must be given as a parameterized List so Moshi picks an adapter that
        // builds GroupIntroOpenboxTypeB elements, not raw maps.
        ParameterizedType type = Types.newParameterizedType(List.class, GroupIntroOpenboxTypeB.class);
        layoutAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "layout");
        openboxAdapter = moshi.adapter(type, SetsKt.emptySet(), "openbox");
        // Boolean.TYPE asks for the primitive boolean adapter; its result still arrives boxed,
        // hence the Boolean cast below.
        isIntroValidAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isIntroValid");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Null here means the key has not been seen yet, which the checks after the loop rely on.
        String layout = null;
        List openbox = null;
        Boolean isIntroValid = null;
        String caution = null;

        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            // -1 means the name is not in options; skipping both name and value lets extra server
            // fields pass without error.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName == 3) {
                            caution = (String) layoutAdapter.fromJson(reader);
                            // An explicit JSON null fails here with unexpectedNull, while a key
                            // that never appears fails later with missingProperty. A repeated key
                            // simply overwrites the earlier value.
                            if (caution == null)
                                throw Util.unexpectedNull("caution", "caution", reader);
                        }
                    } else {
                        isIntroValid = (Boolean) isIntroValidAdapter.fromJson(reader);
                        if (isIntroValid == null)
                            throw Util.unexpectedNull("isIntroValid", "hasValidIntro", reader);
                    }
                } else {
                    openbox = (List) openboxAdapter.fromJson(reader);
                    if (openbox == null)
                        throw Util.unexpectedNull("openbox", "openbox", reader);
                }
            } else {
                layout = (String) layoutAdapter.fromJson(reader);
                if (layout == null)
                    throw Util.unexpectedNull("layout", "layout", reader);
            }
        }
        reader.endObject();

        // Checks run in field order, so with both layout and caution absent the error names
        // layout.
        if (layout == null)
            throw Util.missingProperty("layout", "layout", reader);

        if (openbox == null)
            throw Util.missingProperty("openbox", "openbox", reader);

        if (isIntroValid == null)
            throw Util.missingProperty("isIntroValid", "hasValidIntro", reader);
        // Unboxing is done only after the null check, so it cannot throw.
        boolean isValid = isIntroValid;

        if (caution == null)
            throw Util.missingProperty("caution", "caution", reader);

        return new GroupIntroTypeB(layout, openbox, isValid, caution);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GroupIntroTypeB groupIntroTypeB = (GroupIntroTypeB) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null.
        if (groupIntroTypeB == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("layout");
        layoutAdapter.toJson(writer, groupIntroTypeB.layout);
        writer.name("openbox");
        openboxAdapter.toJson(writer, groupIntroTypeB.openbox);
        writer.name("hasValidIntro");
        // writes the flag, then the name of the next property
        BundleFactory.writeBoolean(groupIntroTypeB.isIntroValid, isIntroValidAdapter, writer, "caution");

        // Caution goes through the shared String adapter; its key name was already written by the
        // helper call above.
        layoutAdapter.toJson(writer, groupIntroTypeB.caution);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GroupIntroTypeB)";
    }

}
