/*
 * Pairs a required title with a required tag list; as a data class, it compares by both values.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProdRelatedCategories(
  @Json(name = "title") val title: String,
  @Json(name = "tags") val tags: List<ProdTag>
) : Serializable
