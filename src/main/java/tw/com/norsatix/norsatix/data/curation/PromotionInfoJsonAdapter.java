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
 * Reads PromotionInfo from an object whose keys id, terms and details are all required. Empty
 * arrays pass, but nulls do not.
 */
public final class PromotionInfoJsonAdapter extends l {
    public final l detailsAdapter;
    public final l idAdapter;
    public final b_2 options;
    public final l termsAdapter;

    public PromotionInfoJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // These positions are the indexes 0, 1 and 2 that the read loop tests.
        this.options = b_2.E("id", "terms", "details");
        this.idAdapter = jsonCodec.a(String.class, t_2.p, "id");
        // The element types given here decide how each array is read. terms holds strings, and
        // each details entry is read as a PromotionDetail with that type's own required keys.
        this.termsAdapter = jsonCodec.a(g0_2.f(List.class, String.class), t_2.p, "terms");
        this.detailsAdapter = jsonCodec.a(g0_2.f(List.class, PromotionDetail.class), t_2.p, "details");
    }

    @Override
    public final Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        String id = null;
        List<String> terms = null;
        List<PromotionDetail> details = null;
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            if (index != -1) {
                // A duplicate key overwrites the earlier value, so the last occurrence is kept.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (details = (List) this.detailsAdapter.a(jsonReader)) == null) {
                            throw e_2.j("details", "details", jsonReader);
                        }
                    } else {
                        terms = (List) this.termsAdapter.a(jsonReader);
                        if (terms == null) {
                            throw e_2.j("terms", "terms", jsonReader);
                        }
                    }
                } else {
                    id = (String) this.idAdapter.a(jsonReader);
                    if (id == null) {
                        throw e_2.j("id", "id", jsonReader);
                    }
                }
            } else {
                // Unknown name: skip the name and its value.
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // The checks run id first, then terms, then details. With several keys missing, only the
        // first is reported.
        if (id == null) {
            throw e_2.e("id", "id", jsonReader);
        } else if (terms == null) {
            throw e_2.e("terms", "terms", jsonReader);
        } else if (details != null) {
            return new PromotionInfo(id, terms, details);
        } else {
            throw e_2.e("details", "details", jsonReader);
        }
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        PromotionInfo promotionInfo = (PromotionInfo) value;
        j_2.f("writer", jsonWriter);
        // Writing null throws. Otherwise the three keys go out in the same order as the read
        // options.
        if (promotionInfo != null) {
            jsonWriter.d();
            jsonWriter.k("id");
            this.idAdapter.e(jsonWriter, promotionInfo.id);
            jsonWriter.k("terms");
            this.termsAdapter.e(jsonWriter, promotionInfo.terms);
            jsonWriter.k("details");
            this.detailsAdapter.e(jsonWriter, promotionInfo.details);
            jsonWriter.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(35, "GeneratedJsonAdapter(PromotionInfo)", "toString(...)");
    }
}
