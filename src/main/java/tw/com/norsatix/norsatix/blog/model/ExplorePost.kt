/*
 * An explore feed post with counters. Gson reads likes_count, comments_count and user_liked into
 * the camelCase fields; when a value is absent, the field keeps its default of zero or false.
 */
package tw.com.norsatix.norsatix.blog.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExplorePost(
	var id: Int = 0,
	var type: String? = null,
	var title: String? = null,
	var url: String? = null,
	var images: Images? = null,

	@SerializedName("likes_count")
	var likesCount: Int = 0,

	@SerializedName("comments_count")
	var commentsCount: Int = 0,

	@SerializedName("user_liked")
	var userLiked: Boolean = false
) : Serializable
