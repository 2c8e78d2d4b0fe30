/*
 * Converts between a JSON object with keys title, icon and text_list and a ProdPaymentOption
 * through Moshi. The constructor fetches a String adapter and a List<String> adapter once, and
 * both directions reuse them. fromJson gathers each field into a local as its key arrives. It
 * builds the model only after the object closes with all three fields present, and toJson writes
 * the three keys back in that fixed order.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ProdPaymentOptionJsonAdapter extends JsonAdapter {
    /**
     * Positions here are the indexes selectName returns: title 0, icon 1, text_list 2. The
     * branches in fromJson depend on this order.
     */
    public final Options options;
    /**
     * Used for both title and icon, on reading and writing.
     */
    public final JsonAdapter titleAdapter;
    public final JsonAdapter textListAdapter;

    public ProdPaymentOptionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("title", "icon", "text_list");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.textListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "textList");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String title = null;
        String icon = null;
        List textList = null;
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value; a repeated key
            // overwrites the value read earlier.
            int index = reader.selectName(options);
            if (index != -1) {
                JsonAdapter stringAdapter = titleAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        textList = (List) textListAdapter.fromJson(reader);
                        // An explicit JSON null for a required field fails at once rather than
                        // being treated as absent.
                        if (textList == null) throw Util.unexpectedNull("textList", "text_list", reader);
                    } else {
                        icon = (String) stringAdapter.fromJson(reader);
                        if (icon == null) throw Util.unexpectedNull("icon", "icon", reader);
                    }
                } else {
                    title = (String) stringAdapter.fromJson(reader);
                    if (title == null) throw Util.unexpectedNull("title", "title", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is checked only after endObject, in the order title, icon, text_list, so an
        // object missing both title and icon reports title.
        if (title == null) throw Util.missingProperty("title", "title", reader);
        if (icon == null) throw Util.missingProperty("icon", "icon", reader);
        if (textList != null) {
            return new ProdPaymentOption(title, icon, textList);
        }
        throw Util.missingProperty("textList", "text_list", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ProdPaymentOption option = (ProdPaymentOption) value;
        Intrinsics.f("writer", writer);
        // The cast runs first, so a value of the wrong type fails with ClassCastException. Callers
        // that may hold null should use this adapter's nullSafe() wrapper.
        if (option == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        String title = option.title;
        JsonAdapter stringAdapter = titleAdapter;
        stringAdapter.toJson(writer, title);
        writer.name("icon");
        stringAdapter.toJson(writer, option.icon);
        writer.name("text_list");
        textListAdapter.toJson(writer, option.textList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(39, "GeneratedJsonAdapter(ProdPaymentOption)", "toString(...)");
    }
}
