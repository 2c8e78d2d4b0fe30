/*
 * Reads and writes PromoteBannerInfo as a JSON object with one required key, "data", whose value
 * is an array of banners. The array is parsed and written by a List<SinglePromotionBanner> adapter
 * resolved from the Moshi instance. Converting each element is therefore left to whatever adapter
 * Moshi supplies for the banner type.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

public final class PromoteBannerInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter bannerListAdapter;
    public final Options options;

    public PromoteBannerInfoJsonAdapter(Moshi jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Index 0 is the only known name, so every other key falls into the skip branch.
        this.options = Options.of("data");
        // Types.newParameterizedType keeps the element type, so Moshi resolves a list adapter for
        // banners rather than for raw objects.
        this.bannerListAdapter = jsonCodec.adapter(Types.newParameterizedType(List.class, SinglePromotionBanner.class), t_2.p, "bannerList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        // Null after the loop means "data" never appeared. A repeated "data" key keeps the last
        // array read.
        List<SinglePromotionBanner> bannerList = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // A JSON null for data throws at once, while an empty array gives an empty list
                // and passes.
                if (index == 0 && (bannerList = (List) this.bannerListAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("bannerList", "data", jsonReader);
                }
            } else {
                // Unknown name: skip the name and its value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The check runs after endObject, so the whole object is consumed before a missing data
        // key is reported.
        if (bannerList != null) {
            return new PromoteBannerInfo(bannerList);
        }
        throw Util.missingProperty("bannerList", "data", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        PromoteBannerInfo promoteBannerInfo = (PromoteBannerInfo) value;
        j_2.f("writer", jsonWriter);
        if (promoteBannerInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("data");
            this.bannerListAdapter.toJson(jsonWriter, promoteBannerInfo.bannerList);
            jsonWriter.endObject();
            return;
        }
        // Null input is refused. Wrap the adapter with nullSafe() to emit JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(39, "GeneratedJsonAdapter(PromoteBannerInfo)", "toString(...)");
    }
}
