/*
 * A section with no fields of its own and a null section type.
 */
package tw.com.norsatix.norsatix.blog.model

import java.io.Serializable

class NoDefineArticleData : BaseArticleData(null), Serializable
