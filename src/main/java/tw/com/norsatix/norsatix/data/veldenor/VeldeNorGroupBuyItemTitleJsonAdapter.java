package tw.com.norsatix.norsatix.data.veldenor;

import a2.Options;

import dd.JsonAdapter;
import dd.JsonReader;
import dd.JsonWriter;
import dd.Moshi;

import f2.BundleFactory;

import fd.Util;

import kd.EmptySet;

import app.kotlin.Intrinsics;

/**
 * Single-key adapter; text is its only key and is required.
 */
public final class VeldeNorGroupBuyItemTitleJsonAdapter extends JsonAdapter {

    public final Options options = Options.of("text");

    public final JsonAdapter textAdapter;

    public VeldeNorGroupBuyItemTitleJsonAdapter(Moshi jsonCodec) {
        Intrinsics.f("moshi", jsonCodec);
        this.textAdapter = jsonCodec.adapter(String.class, EmptySet.INSTANCE, "text");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.f("reader", jsonReader);
        jsonReader.d();
        String _text = null;
        while (jsonReader.n()) {
            int iO = jsonReader.O(this.options);
            // A -1 index stores nothing, and no index other than 0 is read.
            if (iO != -1) {
                if (iO == 0) {
                    _text = (String) this.textAdapter.fromJson(jsonReader);
                    if (_text == null) {
                        throw Util.j("text", "text", jsonReader);
                    }
                }
            } else {
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // A missing text throws after the loop, while an explicit null has already thrown inside
        // it.
        if (_text != null) {
            return new VeldeNorGroupBuyItemTitle(_text);
        }
        throw Util.e("text", "text", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        VeldeNorGroupBuyItemTitle _groupbuyItemTitle = (VeldeNorGroupBuyItemTitle) obj;
        Intrinsics.f("writer", jsonWriter);
        if (_groupbuyItemTitle == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        jsonWriter.k("text");
        this.textAdapter.toJson(jsonWriter, _groupbuyItemTitle.text);
        jsonWriter.f();
    }

    public final String toString() {
        // 51 = 21 for "GeneratedJsonAdapter(" + 29 for the class name + 1 for ")".
        return BundleFactory.sizedString(51, "GeneratedJsonAdapter(VeldeNorGroupBuyItemTitle)", "toString(...)");
    }
}
