package tw.com.norsatix.norsatix.data.market;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.BundleFactory;

import fd.e_2;

import kd.t_2;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.j_2;

/**
 * Reads an object whose only recognised key is "pagination". That key is required and may not be
 * null.
 */
public final class FeaturedProductsMetaJsonAdapter extends l {
    public final b_2 options = b_2.E("pagination");
    public final l paginationAdapter;

    public FeaturedProductsMetaJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        this.paginationAdapter = moshi.a(PaginationV3.class, t_2.p, "pagination");
    }

    @Override // dd.l
    public Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        PaginationV3 paginationV3 = null;
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            // With a single option the index is 0 or -1, and every other key goes to the else
            // branch and is not stored.
            if (index != -1) {
                if (index == 0) {
                    paginationV3 = (PaginationV3) this.paginationAdapter.a(jsonReader);
                    if (paginationV3 == null) {
                        throw e_2.j("pagination", "pagination", jsonReader);
                    }
                }
            } else {
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // If "pagination" appears more than once, the last value read is used. If it never
        // appears, reading fails after the object closes.
        if (paginationV3 != null) {
            return new FeaturedProductsMeta(paginationV3);
        }
        throw e_2.e("pagination", "pagination", jsonReader);
    }

    @Override // dd.l
    public void e(r_2 jsonWriter, Object value) {
        FeaturedProductsMeta featuredProductsMeta = (FeaturedProductsMeta) value;
        j_2.f("writer", jsonWriter);
        if (featuredProductsMeta != null) {
            jsonWriter.d();
            jsonWriter.k("pagination");
            this.paginationAdapter.e(jsonWriter, featuredProductsMeta.pagination);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 42 is the label's length: 21 + 20 + 1.
        return BundleFactory.generatedToString(42, "GeneratedJsonAdapter(FeaturedProductsMeta)", "toString(...)");
    }
}
