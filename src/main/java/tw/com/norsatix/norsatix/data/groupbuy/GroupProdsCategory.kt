/*
 * Groups a product's tracking category labels into five string lists, all required and non-null,
 * mapped from snake_case JSON keys and serializable through java.io.Serializable.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupProdsCategory(
    @Json(name = "sub_categories")
    val subCategoryList: List<String>,
    @Json(name = "main_categories")
    val mainCategoryList: List<String>,
    @Json(name = "branches")
    val branches: List<String>,
    @Json(name = "group_event")
    val groupEvent: List<String>,
    @Json(name = "age")
    val age: List<String>,
) : Serializable
