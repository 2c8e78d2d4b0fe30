package tw.com.norsatix.norsatix.data.veldenor;

import a2.Options;

import dd.JsonAdapter;
import dd.JsonReader;
import dd.JsonWriter;
import dd.Moshi;

import f2.BundleFactory;

import fd.Util;

import kd.EmptySet;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

/**
 * Only text is required; link is optional.
 */
public final class VeldeNorGroupBuyItemSeeMoreJsonAdapter extends JsonAdapter {

    public final Options options = Options.of("text", "link");

    public final JsonAdapter textAdapter;

    public final JsonAdapter linkAdapter;

    public VeldeNorGroupBuyItemSeeMoreJsonAdapter(Moshi jsonCodec) {
        Intrinsics.f("moshi", jsonCodec);
        this.textAdapter = jsonCodec.adapter(String.class, EmptySet.INSTANCE, "text");
        this.linkAdapter = jsonCodec.adapter(LinkV2.class, EmptySet.INSTANCE, "link");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.f("reader", jsonReader);
        jsonReader.d();
        String _text = null;
        LinkV2 _link = null;
        while (jsonReader.n()) {
            int iO = jsonReader.O(this.options);
            if (iO != -1) {
                if (iO != 0) {
                    // link takes whatever its adapter returns, null included. A missing link key
                    // leaves it null without an error.
                    if (iO == 1) {
                        _link = (LinkV2) this.linkAdapter.fromJson(jsonReader);
                    }
                } else {
                    // An explicit null text throws inside the loop, and a missing text key throws
                    // after it.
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
        if (_text == null) {
            throw Util.e("text", "text", jsonReader);
        }
        return new VeldeNorGroupBuyItemSeeMore(_text, _link);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        VeldeNorGroupBuyItemSeeMore veldeNorGroupBuyItemSeeMore = (VeldeNorGroupBuyItemSeeMore) obj;
        Intrinsics.f("writer", jsonWriter);
        // Null objects are rejected here; wrap in nullSafe() to write null.
        if (veldeNorGroupBuyItemSeeMore == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.d();
        jsonWriter.k("text");
        this.textAdapter.toJson(jsonWriter, veldeNorGroupBuyItemSeeMore.text);
        jsonWriter.k("link");
        this.linkAdapter.toJson(jsonWriter, veldeNorGroupBuyItemSeeMore.link);
        jsonWriter.f();
    }

    public final String toString() {
        // 53 = 21 for "GeneratedJsonAdapter(" + 31 for the class name + 1 for ")".
        return BundleFactory.sizedString(53, "GeneratedJsonAdapter(VeldeNorGroupBuyItemSeeMore)", "toString(...)");
    }
}
