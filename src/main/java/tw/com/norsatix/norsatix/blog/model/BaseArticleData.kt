/*
 * The serializable base for article sections; each subclass constructor fixes the private
 * section_type tag.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

open class BaseArticleData(private val section_type: String?) : Serializable
