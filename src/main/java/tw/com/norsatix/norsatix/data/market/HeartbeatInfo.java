/*
 * Holds one heartbeat response: an optional header, a required list of HeartbeatDataInfo under
 * "data", and optional related categories read from the "related_cateogries" key.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class HeartbeatInfo implements Serializable {
    public final List<HeartbeatDataInfo> data;
    public final HeartbeatHeadData header;
    public final HeartbeatRelatedCategoriesInfo relatedCategories;

    /**
     * Only the list goes through j_2.f, so header and relatedCategories may be null. With no
     * equals override, instances compare by identity.
     */
    public HeartbeatInfo(@Json(name = "header") HeartbeatHeadData heartbeatHeadData, @Json(name = "data") List<HeartbeatDataInfo> list, @Json(name = "related_cateogries") HeartbeatRelatedCategoriesInfo heartbeatRelatedCategoriesInfo) {
        j_2.f("data", list);
        this.header = heartbeatHeadData;
        this.data = list;
        this.relatedCategories = heartbeatRelatedCategoriesInfo;
    }
}
