/*
 * Reads and writes CommentMember as a JSON object with the keys avatar and name through Moshi.
 * fromJson walks the object key by key and matches each key against the options table. It builds
 * the member only after the object is closed and a name has been seen. toJson writes both keys in
 * a fixed order and rejects a null value.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class CommentMemberJsonAdapter extends JsonAdapter {
    /**
     * The position in this table is the index that selectName returns: 0 is avatar and 1 is name.
     * The branches in fromJson depend on this order, so reordering the strings alone would swap
     * the fields.
     */
    public final Options options = Options.of("avatar", "name");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter nameAdapter;

    public CommentMemberJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f("moshi", moshi);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "avatar");
        this.nameAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String avatar = null;
        String name = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // An explicit JSON null for name fails at once, while a null avatar is kept as
                    // is; a repeated key simply overwrites the earlier value.
                    if (selectName == 1 && (name = (String) this.nameAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                } else {
                    avatar = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // Keys that are not in the options table are skipped together with their values,
                // so extra fields in the input do not stop parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (name != null) {
            return new CommentMember(avatar, name);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CommentMember commentMember = (CommentMember) value;
        Intrinsics.f("writer", writer);
        if (commentMember != null) {
            writer.beginObject();
            writer.name("avatar");
            this.stringAdapter.toJson(writer, commentMember.avatar);
            writer.name("name");
            this.nameAdapter.toJson(writer, commentMember.name);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 35 equals the length of the name literal.
        return BundleFactory.generatedName(35, "GeneratedJsonAdapter(CommentMember)", "toString(...)");
    }
}
