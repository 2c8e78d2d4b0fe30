package tw.com.norsatix.norsatix.data.market;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import f2.c_2;

import fd.e_2;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Reads and writes HeartbeatInfo. Only "data" is required, and header and the related categories
 * stay null when their keys are missing.
 */
public final class HeartbeatInfoJsonAdapter extends l {
    public final l dataAdapter;
    public final l headerAdapter;
    /**
     * Read indexes follow this list: 0 is header, 1 is data and 2 is the related categories key.
     * The writer uses the same literal key names, so a change here must be made in both places.
     */
    public final b_2 options = b_2.E("header", "data", "related_cateogries");
    public final l relatedCategoriesAdapter;

    public HeartbeatInfoJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.headerAdapter = moshi.a(HeartbeatHeadData.class, emptySet, "header");
        this.dataAdapter = moshi.a(g0_2.f(List.class, HeartbeatDataInfo.class), emptySet, "data");
        this.relatedCategoriesAdapter = moshi.a(HeartbeatRelatedCategoriesInfo.class, emptySet, "relatedCategories");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        HeartbeatHeadData heartbeatHeadData = null;
        List list = null;
        HeartbeatRelatedCategoriesInfo heartbeatRelatedCategoriesInfo = null;
        while (reader.n()) {
            int selectName = reader.O(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            heartbeatRelatedCategoriesInfo = (HeartbeatRelatedCategoriesInfo) this.relatedCategoriesAdapter.a(reader);
                        }
                    } else {
                        list = (List) this.dataAdapter.a(reader);
                        // A JSON null for data fails at once. Header and the related categories
                        // take no such check.
                        if (list == null) {
                            throw e_2.j("data_", "data", reader);
                        }
                    }
                } else {
                    heartbeatHeadData = (HeartbeatHeadData) this.headerAdapter.a(reader);
                }
            } else {
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        // A missing data key fails only after the whole object is consumed.
        if (list != null) {
            return new HeartbeatInfo(heartbeatHeadData, list, heartbeatRelatedCategoriesInfo);
        }
        throw e_2.e("data_", "data", reader);
    }

    @Override
    public final void e(r_2 writer, Object value) {
        HeartbeatInfo heartbeatInfo = (HeartbeatInfo) value;
        j_2.f("writer", writer);
        if (heartbeatInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as options, and each key is emitted even when its
        // value is null.
        writer.d();
        writer.k("header");
        this.headerAdapter.e(writer, heartbeatInfo.header);
        writer.k("data");
        this.dataAdapter.e(writer, heartbeatInfo.data);
        writer.k("related_cateogries");
        this.relatedCategoriesAdapter.e(writer, heartbeatInfo.relatedCategories);
        writer.f();
    }

    @Override
    public final String toString() {
        return c_2.l(35, "GeneratedJsonAdapter(HeartbeatInfo)", "toString(...)");
    }
}
