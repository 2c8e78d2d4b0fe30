/*
 * Article entry read from JSON by a generated Moshi adapter; all five fields are non-null, so each
 * must be present and non-null.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

@JsonClass(generateAdapter = true)
data class QuestionDetailL3Article(
  @Json(name = "id")
  val id: Int,
  @Json(name = "title")
  val title: String,
  @Json(name = "description")
  val description: String,
  @Json(name = "avatar_url")
  val avatarUrl: String,
  @Json(name = "link")
  val link: LinkV2
)
