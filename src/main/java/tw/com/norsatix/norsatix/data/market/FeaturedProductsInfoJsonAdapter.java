package tw.com.norsatix.norsatix.data.market;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.BundleFactory;

import fd.e_2;

import java.util.List;
import java.util.Map;

import kd.t_2;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV2Entity;

import app.kotlin.j_2;

/**
 * All three keys, "meta", "data" and "page_meta", are required and may not be null. An empty list
 * or empty map is accepted.
 */
public final class FeaturedProductsInfoJsonAdapter extends l {
    public final l dataAdapter;
    public final l metaAdapter;
    /**
     * Index order: 0 is meta, 1 is data, 2 is page_meta. The JSON key page_meta fills the field
     * pageMeta.
     */
    public final b_2 options = b_2.E("meta", "data", "page_meta");
    public final l pageMetaAdapter;

    public FeaturedProductsInfoJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        t_2 noAnnotations = t_2.p;
        this.metaAdapter = moshi.a(FeaturedProductsMeta.class, noAnnotations, "meta");
        this.dataAdapter = moshi.a(g0_2.f(List.class, MarketProductCardV2Entity.class), noAnnotations, "data");
        this.pageMetaAdapter = moshi.a(g0_2.f(Map.class, String.class, Object.class), noAnnotations, "pageMeta");
    }

    @Override // dd.l
    public Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        FeaturedProductsMeta featuredProductsMeta = null;
        List<MarketProductCardV2Entity> list = null;
        Map<String, Object> map = null;
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            if (index != -1) {
                if (index == 0) {
                    featuredProductsMeta = (FeaturedProductsMeta) this.metaAdapter.a(jsonReader);
                    if (featuredProductsMeta == null) {
                        throw e_2.j("meta", "meta", jsonReader);
                    }
                } else if (index == 1) {
                    // This cast is unchecked. Generic types are erased at run time, so the element
                    // type is not verified here.
                    list = (List<MarketProductCardV2Entity>) this.dataAdapter.a(jsonReader);
                    if (list == null) {
                        throw e_2.j("data_", "data", jsonReader);
                    }
                } else if (index == 2 && (map = (Map<String, Object>) this.pageMetaAdapter.a(jsonReader)) == null) {
                    throw e_2.j("pageMeta", "page_meta", jsonReader);
                }
            } else {
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // Missing keys are checked in the order meta, data, page_meta, so only the first missing
        // one is reported.
        if (featuredProductsMeta == null) {
            throw e_2.e("meta", "meta", jsonReader);
        }
        if (list == null) {
            throw e_2.e("data_", "data", jsonReader);
        }
        if (map != null) {
            return new FeaturedProductsInfo(featuredProductsMeta, list, map);
        }
        throw e_2.e("pageMeta", "page_meta", jsonReader);
    }

    @Override // dd.l
    public void e(r_2 jsonWriter, Object value) {
        FeaturedProductsInfo featuredProductsInfo = (FeaturedProductsInfo) value;
        j_2.f("writer", jsonWriter);
        if (featuredProductsInfo != null) {
            jsonWriter.d();
            jsonWriter.k("meta");
            this.metaAdapter.e(jsonWriter, featuredProductsInfo.meta);
            jsonWriter.k("data");
            this.dataAdapter.e(jsonWriter, featuredProductsInfo.data);
            jsonWriter.k("page_meta");
            this.pageMetaAdapter.e(jsonWriter, featuredProductsInfo.pageMeta);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 42 is the label's length: 21 + 20 + 1.
        return BundleFactory.generatedToString(42, "GeneratedJsonAdapter(FeaturedProductsInfo)", "toString(...)");
    }
}
