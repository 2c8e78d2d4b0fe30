/*
 * A section heading with only a title and a description, both nullable.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

data class ExploreSection(
		var title: String? = null,
		var description: String? = null
) : Serializable
