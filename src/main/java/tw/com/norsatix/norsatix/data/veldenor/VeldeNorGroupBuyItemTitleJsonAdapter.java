/*
 * Moshi adapter that maps an object with a text key to VeldeNorGroupBuyItemTitle and writes it
 * back as an object holding only text.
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

import app.kotlin.Intrinsics;

public final class VeldeNorGroupBuyItemTitleJsonAdapter extends JsonAdapter {

    /**
     * With a single option, selectName gives 0 for text and -1 for anything else.
     */
    public final Options options = Options.of("text");

    public final JsonAdapter textAdapter;

    public VeldeNorGroupBuyItemTitleJsonAdapter(Moshi jsonCodec) {
        Intrinsics.f("moshi", jsonCodec);
        this.textAdapter = jsonCodec.adapter(String.class, EmptySet.INSTANCE, "text");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        String _text = null;
        while (jsonReader.hasNext()) {
            int iO = jsonReader.selectName(this.options);
            if (iO != -1) {
                if (iO == 0) {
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
        if (_text != null) {
            return new VeldeNorGroupBuyItemTitle(_text);
        }
        throw Util.missingProperty("text", "text", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        VeldeNorGroupBuyItemTitle _groupbuyItemTitle = (VeldeNorGroupBuyItemTitle) obj;
        Intrinsics.f("writer", jsonWriter);
        if (_groupbuyItemTitle == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        this.textAdapter.toJson(jsonWriter, _groupbuyItemTitle.text);
        jsonWriter.endObject();
    }

    public final String toString() {
        return BundleFactory.sizedString(51, "GeneratedJsonAdapter(VeldeNorGroupBuyItemTitle)", "toString(...)");
    }
}
