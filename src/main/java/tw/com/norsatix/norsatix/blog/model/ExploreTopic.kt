/*
 * A topic heading with the list of ExplorePost entries under it.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

data class ExploreTopic(
	var title: String? = null,
	var description: String? = null,
	var posts: ArrayList<ExplorePost>? = null
) : Serializable
