package tw.com.norsatix.norsatix.data.market;

import dd.i_2;
import dd.m_2;

import java.io.Serializable;
import java.util.List;

import app.kotlin.j_2;

@m_2(generateAdapter = true)
public final class HeartbeatInfo implements Serializable {
    public final List<HeartbeatDataInfo> data;
    public final HeartbeatHeadData header;
    public final HeartbeatRelatedCategoriesInfo relatedCategories;

    public HeartbeatInfo(@i_2(name = "header") HeartbeatHeadData heartbeatHeadData, @i_2(name = "data") List<HeartbeatDataInfo> list, @i_2(name = "related_cateogries") HeartbeatRelatedCategoriesInfo heartbeatRelatedCategoriesInfo) {
        // Only data is checked. Header and relatedCategories are passed through as given and may
        // be null.
        j_2.f("data", list);
        this.header = heartbeatHeadData;
        this.data = list;
        this.relatedCategories = heartbeatRelatedCategoriesInfo;
    }
}
