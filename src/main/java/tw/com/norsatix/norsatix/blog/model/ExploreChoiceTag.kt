/*
 * A tag group from the explore feed: a heading, a link and the ExplorePost list under it.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

data class ExploreChoiceTag(
	var title: String? = null,
	var description: String? = null,
	var url: String? = null,
	var articles: ArrayList<ExplorePost>? = null
) : Serializable
