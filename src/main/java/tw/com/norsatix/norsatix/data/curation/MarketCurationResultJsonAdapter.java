/*
 * Converts MarketCurationResult to and from JSON. One String adapter is shared by id, style, title
 * and url, and separate adapters handle data, meta and the page_meta map. fromJson reads keys into
 * nullable locals, skips unknown ones, and recurses into the data and meta adapters for the nested
 * objects. Once the object is closed, it requires all seven keys before building the result.
 * toJson writes the same seven keys in a fixed order and rejects a null value.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class MarketCurationResultJsonAdapter extends JsonAdapter {
    /**
     * The order here fixes the indexes selectName returns, from id at 0 to page_meta at 6. The
     * switch cases in fromJson must keep the same numbering.
     */
    public final Options options;
    /**
     * Reused for id, style, title and url, since all four are plain strings.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter dataAdapter;
    public final JsonAdapter metaAdapter;
    public final JsonAdapter pageMetaAdapter;

    public MarketCurationResultJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        Options names = Options.of("id", "style", "title", "url", "data", "meta", "page_meta");
        this.options = names;
        Set noAnnotations = EmptySet.INSTANCE;
        JsonAdapter forString = moshi.adapter(String.class, noAnnotations, "id");
        this.stringAdapter = forString;
        JsonAdapter forData = moshi.adapter(MarketCurationResultData.class, noAnnotations, "data");
        this.dataAdapter = forData;
        JsonAdapter forMeta = moshi.adapter(MarketCurationResultMeta.class, noAnnotations, "meta");
        this.metaAdapter = forMeta;
        // Types.newParameterizedType describes Map<String, Object>, so Moshi supplies its map
        // adapter. With Object as the value type, JSON numbers come back as Double and nested
        // objects as maps.
        JsonAdapter forPageMeta = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), noAnnotations, "pageMeta");
        this.pageMetaAdapter = forPageMeta;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        // The payload must be a JSON object; Moshi throws on any other token.
        reader.beginObject();
        String id = null;
        String style = null;
        String title = null;
        String url = null;
        MarketCurationResultData data = null;
        MarketCurationResultMeta meta = null;
        Map pageMeta = null;
        // A repeated key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped along with their whole value, however deeply nested.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The same adapter instance is used for each string key; only the local it
                    // writes to differs.
                    id = (String) this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    style = (String) this.stringAdapter.fromJson(reader);
                    if (style == null) {
                        throw Util.unexpectedNull("style", "style", reader);
                    }
                    break;
                case 2:
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 3:
                    url = (String) this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    break;
                case 4:
                    // The whole nested data object is parsed here by
                    // MarketCurationResultDataJsonAdapter. For example, a missing cover inside it
                    // throws from that adapter, before any later key of this object is read.
                    data = (MarketCurationResultData) this.dataAdapter.fromJson(reader);
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                    break;
                case 5:
                    meta = (MarketCurationResultMeta) this.metaAdapter.fromJson(reader);
                    if (meta == null) {
                        throw Util.unexpectedNull("meta", "meta", reader);
                    }
                    break;
                case 6:
                    // Every entry under page_meta is kept, whatever its keys or value types. Only
                    // a null for the map as a whole is rejected.
                    pageMeta = (Map) this.pageMetaAdapter.fromJson(reader);
                    if (pageMeta == null) {
                        throw Util.unexpectedNull("pageMeta", "page_meta", reader);
                    }
                    break;
            }
        }
        // The object is closed before the presence checks, so absent keys are reported only after
        // the whole object has been read.
        reader.endObject();
        // Absent keys are checked in field order, and the error names the first one. For example,
        // if both title and meta are absent, the error names title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (style == null) {
            throw Util.missingProperty("style", "style", reader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        } else if (data == null) {
            throw Util.missingProperty("data_", "data", reader);
        } else if (meta == null) {
            throw Util.missingProperty("meta", "meta", reader);
        } else if (pageMeta != null) {
            // Reached only when all seven locals are non-null.
            return new MarketCurationResult(id, style, title, url, data, meta, pageMeta);
        } else {
            throw Util.missingProperty("pageMeta", "page_meta", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.f("writer", writer);
        // A null value falls through to the NullPointerException below instead of writing JSON
        // null.
        if (obj != null) {
            // Keys are written in the same order as options. data and meta are serialized by their
            // nested adapters.
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, ((MarketCurationResult) obj).id);
            writer.name("style");
            this.stringAdapter.toJson(writer, ((MarketCurationResult) obj).style);
            writer.name("title");
            this.stringAdapter.toJson(writer, ((MarketCurationResult) obj).title);
            writer.name("url");
            this.stringAdapter.toJson(writer, ((MarketCurationResult) obj).url);
            writer.name("data");
            this.dataAdapter.toJson(writer, ((MarketCurationResult) obj).data);
            writer.name("meta");
            this.metaAdapter.toJson(writer, ((MarketCurationResult) obj).meta);
            writer.name("page_meta");
            this.pageMetaAdapter.toJson(writer, ((MarketCurationResult) obj).pageMeta);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MarketCurationResult)";
    }
}
