/*
 * Holds a header, a non-null data list and optional related categories that
 * HeartbeatInfoJsonAdapter reads from JSON; relatedCateogries is private, so getRelatedCategories
 * is its only reader.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class HeartbeatInfo(
  @Json(name = "header") val header: HeartbeatHeadData?,
  @Json(name = "data") val data: List<HeartbeatDataInfo>,
  @Json(name = "related_cateogries") private val relatedCateogries: ProdRelatedCategories?
  ) : Serializable{

  fun getRelatedCategories(): ProdRelatedCategories? {
    return relatedCateogries
  }
}
