package tw.com.norsatix.norsatix.data.curation;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import java.util.List;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

/**
 * Maps the single key "data" to a list of SinglePromotionBanner.
 */
public final class PromoteBannerInfoJsonAdapter extends l {
    public final l bannerListAdapter;
    public final b_2 options;

    public PromoteBannerInfoJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        this.options = b_2.E("data");
        // The element type given here decides how each array entry is read.
        this.bannerListAdapter = jsonCodec.a(g0_2.f(List.class, SinglePromotionBanner.class), t_2.p, "bannerList");
    }

    @Override
    public final Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        List<SinglePromotionBanner> bannerList = null;
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            if (index != -1) {
                // An empty array is accepted. Only an explicit null for "data" throws, and it
                // throws at once.
                if (index == 0 && (bannerList = (List) this.bannerListAdapter.a(jsonReader)) == null) {
                    throw e_2.j("bannerList", "data", jsonReader);
                }
            } else {
                // Unknown name: skip the name and its value.
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // A missing "data" key throws after the object ends, so a returned value never holds a
        // null list.
        if (bannerList != null) {
            return new PromoteBannerInfo(bannerList);
        }
        throw e_2.e("bannerList", "data", jsonReader);
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        PromoteBannerInfo promoteBannerInfo = (PromoteBannerInfo) value;
        j_2.f("writer", jsonWriter);
        // Writing null throws instead of emitting a JSON null.
        if (promoteBannerInfo != null) {
            jsonWriter.d();
            jsonWriter.k("data");
            this.bannerListAdapter.e(jsonWriter, promoteBannerInfo.bannerList);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(39, "GeneratedJsonAdapter(PromoteBannerInfo)", "toString(...)");
    }
}
