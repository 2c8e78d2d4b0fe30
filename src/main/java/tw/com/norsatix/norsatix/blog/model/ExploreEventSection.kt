/*
 * An event section heading plus its list of ExploreEvent items; every field is nullable.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

data class ExploreEventSection(
	var title: String? = null,
	var description: String? = null,
	var events: ArrayList<ExploreEvent>? = null
) : Serializable
