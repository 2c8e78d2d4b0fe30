/*
 * Moshi adapter that converts the see_more object to VeldeNorGroupBuyItemSeeMore and back. It
 * resolves a String adapter and a LinkV2 adapter once in the constructor. It reads keys in any
 * order, and a later duplicate overwrites an earlier value. Only text is required.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

public final class VeldeNorGroupBuyItemSeeMoreJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is text and index 1 is link; any other key comes back as -1.
     */
    public final Options options = Options.of("text", "link");

    public final JsonAdapter textAdapter;

    public final JsonAdapter linkAdapter;

    public VeldeNorGroupBuyItemSeeMoreJsonAdapter(Moshi jsonCodec) {
        Intrinsics.f("moshi", jsonCodec);
        this.textAdapter = jsonCodec.adapter(String.class, EmptySet.INSTANCE, "text");
        this.linkAdapter = jsonCodec.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        String _text = null;
        LinkV2 _link = null;
        while (jsonReader.hasNext()) {
            int iO = jsonReader.selectName(this.options);
            if (iO != -1) {
                if (iO != 0) {
                    // A two-entry options table cannot produce any index other than -1, 0 or 1, so
                    // this test only selects link.
                    if (iO == 1) {
                        _link = (LinkV2) this.linkAdapter.fromJson(jsonReader);
                    }
                } else {
                    _text = (String) this.textAdapter.fromJson(jsonReader);
                    if (_text == null) {
                        throw Util.unexpectedNull("text", "text", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checked after endObject, so the text key may appear anywhere in the object.
        if (_text == null) {
            throw Util.missingProperty("text", "text", jsonReader);
        }
        return new VeldeNorGroupBuyItemSeeMore(_text, _link);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        VeldeNorGroupBuyItemSeeMore veldeNorGroupBuyItemSeeMore = (VeldeNorGroupBuyItemSeeMore) obj;
        Intrinsics.f("writer", jsonWriter);
        if (veldeNorGroupBuyItemSeeMore == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        this.textAdapter.toJson(jsonWriter, veldeNorGroupBuyItemSeeMore.text);
        jsonWriter.name("link");
        this.linkAdapter.toJson(jsonWriter, veldeNorGroupBuyItemSeeMore.link);
        jsonWriter.endObject();
    }

    public final String toString() {
        return BundleFactory.sizedString(53, "GeneratedJsonAdapter(VeldeNorGroupBuyItemSeeMore)", "toString(...)");
    }
}
