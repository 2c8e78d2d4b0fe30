/*
 * Converts between a JSON object with keys title, content, link and is_highlighted and a
 * ProdPromotion through Moshi. Four adapters are fetched once in the constructor: String,
 * List<TextLine>, LinkV2 and primitive boolean. fromJson reads keys in any order into locals and
 * builds the model after the object closes. Title, content and is_highlighted must appear, while
 * link may be missing or null, and toJson writes the four keys in a fixed order.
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

import mh.ErrorHandler;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.text.TextLine;

import app.kotlin.Intrinsics;

public final class ProdPromotionJsonAdapter extends JsonAdapter {
    /**
     * The key positions title 0, content 1, link 2 and is_highlighted 3 are the indexes the read
     * loop branches on.
     */
    public final Options options;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter contentAdapter;
    public final JsonAdapter linkAdapter;
    public final JsonAdapter isHighlightedAdapter;

    public ProdPromotionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("title", "content", "link", "is_highlighted");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, TextLine.class), EmptySet.INSTANCE, "content");
        this.linkAdapter = moshi.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
        this.isHighlightedAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isHighlighted");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String title = null;
        List content = null;
        LinkV2 link = null;
        // Boxed so that null can mean the key never appeared, which a primitive false could not
        // show.
        Boolean isHighlighted = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            isHighlighted = (Boolean) isHighlightedAdapter.fromJson(reader);
                            if (isHighlighted == null) throw Util.unexpectedNull("isHighlighted", "is_highlighted", reader);
                        } else {
                            // The only field with no null check: a JSON null or a missing key
                            // leaves link null, which the model accepts.
                            link = (LinkV2) linkAdapter.fromJson(reader);
                        }
                    } else {
                        content = (List) contentAdapter.fromJson(reader);
                        if (content == null) throw Util.unexpectedNull("content", "content", reader);
                    }
                } else {
                    title = (String) titleAdapter.fromJson(reader);
                    if (title == null) throw Util.unexpectedNull("title", "title", reader);
                }
            } else {
                // Unlisted keys are skipped together with their values; a repeated key keeps its
                // last value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required fields are checked after endObject in the order title, content, is_highlighted,
        // so the first missing one is the one reported.
        if (title == null) throw Util.missingProperty("title", "title", reader);
        if (content == null) throw Util.missingProperty("content", "content", reader);
        if (isHighlighted != null) {
            // The Boolean is unboxed here; on this path it is never null.
            return new ProdPromotion(title, content, link, isHighlighted);
        }
        throw Util.missingProperty("isHighlighted", "is_highlighted", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ProdPromotion promotion = (ProdPromotion) value;
        Intrinsics.f("writer", writer);
        // A null value fails with NullPointerException; wrap this adapter with nullSafe() to write
        // nulls.
        if (promotion == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        titleAdapter.toJson(writer, promotion.title);
        writer.name("content");
        contentAdapter.toJson(writer, promotion.content);
        writer.name("link");
        linkAdapter.toJson(writer, promotion.link);
        writer.name("is_highlighted");
        // The flag, its adapter and the writer are passed to ErrorHandler.writeBoolean rather than
        // the flag being written directly here.
        ErrorHandler.writeBoolean(promotion.isHighlighted, isHighlightedAdapter, writer);
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(35, "GeneratedJsonAdapter(ProdPromotion)", "toString(...)");
    }
}
