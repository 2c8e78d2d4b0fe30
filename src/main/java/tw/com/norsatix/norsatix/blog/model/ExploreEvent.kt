/*
 * One event entry with a title, description, link and images, all optional.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

data class ExploreEvent(
	var title: String? = null,
	var description: String? = null,
	var url: String? = null,
	var images: Images? = null
) : Serializable
