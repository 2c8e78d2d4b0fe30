/*
 * The root explore payload. SerializedName maps the snake_case JSON keys event_section,
 * choice_tags and latest_article_section onto camelCase properties, while topics matches by its
 * own name. A section missing from the JSON is left null.
 */
package tw.com.norsatix.norsatix.blog.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExploreHomeData(

		@SerializedName("event_section")
		var eventSection: ExploreEventSection? = null,

		var topics: ArrayList<ExploreTopic>? = null,

		@SerializedName("choice_tags")
		var choiceTags: ArrayList<ExploreChoiceTag>? = null,

		@SerializedName("latest_article_section")
		var latestArticleSection: ExploreSection? = null

) : Serializable
