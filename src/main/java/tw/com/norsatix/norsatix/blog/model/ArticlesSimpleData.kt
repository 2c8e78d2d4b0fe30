/*
 * One article summary: a required numeric id plus an optional type, title, link and images.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

data class ArticlesSimpleData (
	var id: Int,
	var type: String? = null,
	var title: String? = null,
	var url: String? = null,
	var images: Images? = null
) : Serializable
