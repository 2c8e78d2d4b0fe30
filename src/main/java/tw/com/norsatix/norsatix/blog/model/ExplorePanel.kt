/*
 * A named link entry with path, url and type strings, all nullable.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

data class ExplorePanel(
	var name: String? = null,
	var path: String? = null,
	var url: String? = null,
	var type: String? = null
) : Serializable
