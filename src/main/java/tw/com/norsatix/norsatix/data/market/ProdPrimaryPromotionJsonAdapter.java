/*
 * Converts between a JSON object with keys title, description, call_to_action and link and a
 * ProdPrimaryPromotion through Moshi. One String adapter serves all three text fields and a LinkV2
 * adapter serves the link; both are fetched once in the constructor. fromJson fills locals as keys
 * arrive, in any order, and constructs the model only after the object has closed with every field
 * seen. toJson emits the four keys in declaration order.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

public final class ProdPrimaryPromotionJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a key's position here (title 0, description 1, call_to_action 2, link 3),
     * and fromJson branches on exactly these numbers.
     */
    public final Options options;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter linkAdapter;

    public ProdPrimaryPromotionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("title", "description", "call_to_action", "link");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.linkAdapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String title = null;
        String description = null;
        String callToAction = null;
        LinkV2 link = null;
        while (reader.hasNext()) {
            // Keys not listed give -1 and are skipped along with their value, so extra fields are
            // tolerated; a duplicated key keeps its last value.
            int index = reader.selectName(options);
            if (index != -1) {
                JsonAdapter stringAdapter = titleAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            link = (LinkV2) linkAdapter.fromJson(reader);
                            // Each of the four fields rejects an explicit JSON null right where it
                            // is read, with an error naming both the Java name and the JSON name.
                            if (link == null) throw Util.unexpectedNull("link", "link", reader);
                        } else {
                            callToAction = (String) stringAdapter.fromJson(reader);
                            if (callToAction == null) throw Util.unexpectedNull("callToAction", "call_to_action", reader);
                        }
                    } else {
                        description = (String) stringAdapter.fromJson(reader);
                        if (description == null) throw Util.unexpectedNull("description", "description", reader);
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
        // Missing fields are reported one at a time in the order title, description,
        // call_to_action, link, so an object with only link set fails on title.
        if (title == null) throw Util.missingProperty("title", "title", reader);
        if (description == null) throw Util.missingProperty("description", "description", reader);
        if (callToAction == null) throw Util.missingProperty("callToAction", "call_to_action", reader);
        if (link != null) {
            return new ProdPrimaryPromotion(title, description, callToAction, link);
        }
        // Reached only when the first three fields are present and link was absent.
        throw Util.missingProperty("link", "link", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ProdPrimaryPromotion promotion = (ProdPrimaryPromotion) value;
        Intrinsics.f("writer", writer);
        // A null value fails with NullPointerException; wrap this adapter with nullSafe() to write
        // nulls.
        if (promotion == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        String title = promotion.title;
        JsonAdapter stringAdapter = titleAdapter;
        stringAdapter.toJson(writer, title);
        writer.name("description");
        stringAdapter.toJson(writer, promotion.description);
        writer.name("call_to_action");
        stringAdapter.toJson(writer, promotion.callToAction);
        writer.name("link");
        linkAdapter.toJson(writer, promotion.link);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the adapted type; it depends on no adapter state.
        return BundleFactory.buildString(42, "GeneratedJsonAdapter(ProdPrimaryPromotion)", "toString(...)");
    }
}
